/*
 * Bundles a modulation source's document, a fixed name and its mapping list, and hands out the
 * document through getAdapter.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;

/**
 * A document's modulation source, such as an LFO: its name and the list of its mappings.
 */
public class ModulationSourceTarget
{
   private final Document mDocument;
   private final NameValue mName;
   private final ItemList mMappings;

   public ModulationSourceTarget(Document document,
                                 String name,
                                 ItemList mappings)
   {
      mDocument = document;
      // The name is wrapped once here and does not change afterwards.
      mName = new ConstantNameValue(name);
      mMappings = mappings;
   }

   public Document getDocument()
   {
      return mDocument;
   }

   public NameValue getName()
   {
      return mName;
   }

   /**
    * The mappings: the source is mapped while this list has items.
    */
   public ItemList getIsMapped()
   {
      // Returns the list object itself, so callers see mappings that are added or removed later.
      return mMappings;
   }

   /**
    * The document for Document.class, otherwise null.
    */
   public Object getAdapter(Class type)
   {
      // Compares class objects by identity, so passing a subtype of Document gives null.
      return type == Document.class ? mDocument : null;
   }
}
