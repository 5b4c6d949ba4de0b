/*
 * Each call moves the implementer's position one item forwards or backwards.
 */
package unnamed;

/**
 * A bank that steps through its list one item at a time.
 */
public interface BrowserBankTarget
{
   void doStepForwards();

   void doStepBackwards();
}
