package app.proto;

import androidx.datastore.preferences.protobuf.q0_2;

public final class ProtoHolder {
   public final q0_2 first;
   public final q0_2 second;
   public final q0_2 third;
   public final q0_2 fourth;
   public final q0_2 fifth;
   public final q0_2 sixth;
   public final q0_2 seventh;

   public ProtoHolder() {
      this(0);
   }

   /**
    * The flags argument is ignored; every field starts as null.
    */
   public ProtoHolder(int flags) {
      this(null, null, null, null, null, null, null);
   }

   /**
    * Any argument may be null and is stored as given.
    */
   public ProtoHolder(q0_2 first, q0_2 second, q0_2 third, q0_2 fourth, q0_2 fifth, q0_2 sixth, q0_2 seventh) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.seventh = seventh;
   }

}
