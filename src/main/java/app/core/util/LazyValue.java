/*
 * Memoizes a Supplier. The first get() computes the value under a lock, stores it and drops the
 * supplier; later calls return the stored value without locking.
 */
package app.core.util;

import providers.Supplier;

public final class LazyValue implements Supplier {

   /**
    * Uses a private sentinel rather than null, so a null result is cached too and the supplier is
    * never called twice.
    */
   public static final Object UNINITIALIZED = new Object();
   public volatile Object value = UNINITIALIZED;
   public volatile Supplier supplier;

   public LazyValue(Supplier supplier) {
      this.supplier = supplier;
   }

   @Override
   public Object get() {
      Object result = this.value;
      if (result != UNINITIALIZED) {
         return result;
      } else {
         synchronized(this) {
            result = this.value;
            if (result == UNINITIALIZED) {
               result = this.supplier.get();
               this.value = result;
               this.supplier = null;
            }

            return result;
         }
      }
   }
}
