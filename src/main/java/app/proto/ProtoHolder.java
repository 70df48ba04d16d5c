/*
 * Immutable holder of seven AdIds slots. The no-argument and int constructors both chain to the
 * seven-argument one with every slot null, and the int value is ignored.
 */
package app.proto;

import adid.AdIds;

public final class ProtoHolder {
   public final AdIds first;
   public final AdIds second;
   public final AdIds third;
   public final AdIds fourth;
   public final AdIds fifth;
   public final AdIds sixth;
   public final AdIds seventh;

   public ProtoHolder() {
      this(0);
   }

   public ProtoHolder(int flags) {
      this(null, null, null, null, null, null, null);
   }

   public ProtoHolder(AdIds first, AdIds second, AdIds third, AdIds fourth, AdIds fifth, AdIds sixth, AdIds seventh) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.seventh = seventh;
   }

}
