/*
 * Runnable that clears the host fragment's initialized flag; every classId branch does the same,
 * so the value given to the constructor does not change the effect.
 */
package app.duplicates;

import com.elnetra.featuremain.ui.MainFragment;

public final class ResetFlagRunnable implements Runnable {
  public final int classId;

  public final MainFragment host;

  public ResetFlagRunnable(MainFragment host, int val) {
      this.classId = val;
    this.host = host;
  }

  @Override
  public final void run() {

   switch (this.classId){
     case 0:
       this.host.initialized = false;
       return;
     case 1:
       this.host.initialized = false;
       return;
     case 2:
       this.host.initialized = false;
       return;

     default:
       this.host.initialized = false;
       return;
   }
  }
}
