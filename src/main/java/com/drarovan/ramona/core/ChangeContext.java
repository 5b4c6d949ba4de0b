/*
 * Each context appends Change entries to its own list through the record methods, and getChanges
 * exposes that list read-only. Dispose empties the list and turns access off. Owner and owner key
 * link contexts into a tree. setOwner sets both together, while adoptChild sets only the owner and
 * keeps the key. Freeze only raises a flag.
 */
package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base of every object whose changes are recorded. Each context keeps its own change journal, a
 * plain list of entries; there is no undo engine. Equality is identity: instances key static
 * listener maps. Access is allowed until the context is disposed; a snapshot is frozen.
 */
public abstract class ChangeContext implements ChangeSource
{
   /**
    * One journal entry: what changed (key), on which context, and the new value or the inserted
    * or removed child with its index.
    */
   public static final class Change
   {
      /**
       * Index is -1 for entries that are not list positions, as the change and clear records pass.
       */
      public Change(final String kind, final Object key, final ChangeContext target, final Object value, final int index)
      {
         this.kind = kind;
         this.key = key;
         this.target = target;
         this.value = value;
         this.index = index;
      }

      public final String kind;
      public final Object key;
      public final ChangeContext target;
      public final Object value;
      public final int index;
   }

   protected ChangeContext()
   {
   }

   public boolean isAccessAllowed()
   {
      // False only after dispose, and nothing resets it, so a disposed context stays disposed.
      return !disposed;
   }

   public boolean isFrozen()
   {
      return frozen;
   }

   /**
    * Called once a copy is complete; marks the context frozen, as isFrozen reports. It refuses
    * nothing itself: callers check isFrozen.
    */
   public void freeze()
   {
      frozen = true;
   }

   public void dispose()
   {
      disposed = true;
      // The journal is emptied, but the record methods still append afterwards, since they check
      // neither flag.
      journal.clear();
   }

   public List<Change> getChanges()
   {
      // A read-only view, not a copy: entries added later show through it, and an add or remove by
      // a caller throws UnsupportedOperationException.
      return Collections.unmodifiableList(journal);
   }

   public void recordChange(final Object key, final ChangeContext target, final Object value)
   {
      journal.add(new Change("change", key, target, value, -1));
   }

   public void recordChange(final Object key, final ChangeContext target, final Object value, final boolean owned)
   {
      // Owned true gives the kind change-owned; false gives the plain change kind that the
      // three-argument form uses.
      journal.add(new Change(owned ? "change-owned" : "change", key, target, value, -1));
   }

   public void recordInsert(final Object key, final ChangeContext target, final Object child, final int index)
   {
      journal.add(new Change("insert", key, target, child, index));
   }

   public void recordRemove(final Object key, final ChangeContext target, final Object child, final int index, final boolean notify)
   {
      // Notify picks the kind, remove when true and detach when false; the child and its index are
      // kept either way.
      journal.add(new Change(notify ? "remove" : "detach", key, target, child, index));
   }

   public void recordClear(final Object key, final ChangeContext target)
   {
      journal.add(new Change("clear", key, target, null, -1));
   }

   /**
    * Hook run after a child is inserted into one of this context's lists.
    */
   protected void onChildAdded(final Object child)
   {
   }

   /**
    * Sets the context that owns this one and the key it is held under; (null, null) detaches.
    */
   public void setOwner(final Object key, final ChangeContext owner)
   {
      this.ownerKey = key;
      this.owner = owner;
   }

   public ChangeContext getOwner()
   {
      return owner;
   }

   public Object getOwnerKey()
   {
      return ownerKey;
   }

   /**
    * Makes this context the owner of the child, keeping the key the child already has.
    */
   public void adoptChild(final ChangeContext child)
   {
      if (child != null)
      {
         // Only owner is set, so ownerKey keeps whatever it held; a null child is ignored without
         // error.
         child.owner = this;
      }
   }

   public ChangeContext getChangeContext()
   {
      return this;
   }

   public ChangeSource getSource()
   {
      return this;
   }

   public unnamed.ParameterContext getParameterContext()
   {
      // Both context getters return null in this base, so callers must handle null unless a
      // subclass overrides them.
      return null;
   }

   public unnamed.EventContext getEventContext()
   {
      return null;
   }

   @Override
   public final boolean equals(final Object other)
   {
      // Final, so no subclass can switch to value equality; a snapshot copy never equals its
      // source.
      return this == other;
   }

   @Override
   public final int hashCode()
   {
      // An identity hash, consistent with identity equals, that stays stable however the fields
      // change.
      return System.identityHashCode(this);
   }

   private final List<Change> journal = new ArrayList<>();

   private boolean disposed;

   private boolean frozen;

   private ChangeContext owner;

   private Object ownerKey;
}
