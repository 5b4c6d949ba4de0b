/*
 * Ties a mapping to its document and to the change context that holds it. The context is reached
 * through its getter and the document only through getAdapter.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.core.ChangeContext;

/**
 * A mapping from a control to a document parameter, held by the parameter's change context.
 */
public class ParameterMapping
{
   private final Document mDocument;
   private final ChangeContext mChangeContext;

   public ParameterMapping(Document document,
                           ChangeContext changeContext)
   {
      mDocument = document;
      mChangeContext = changeContext;
   }

   public ChangeContext getChangeContext()
   {
      return mChangeContext;
   }

   /**
    * The document for Document.class, otherwise null.
    */
   public Object getAdapter(Class type)
   {
      // Compares class objects by identity: only the exact Document class returns the document,
      // and any other class gives null.
      return type == Document.class ? mDocument : null;
   }
}
