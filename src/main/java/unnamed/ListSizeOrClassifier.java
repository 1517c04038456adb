/*
 * Returns, when invoked, the stored list's size for mode 0 or 1, and for any other mode the
 * classifier of its first element, which must be a KType; an empty list throws then.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

public final class ListSizeOrClassifier implements Function0 {
   public final int mode;
   public final ArrayList list;

   public ListSizeOrClassifier(ArrayList list, int mode) {
      this.mode = mode;
      this.list = list;
   }

   @Override
   public final Object invoke() {
      int currentMode = this.mode;
      ArrayList items = this.list;
      switch(currentMode) {
      default:
         return ((KType)items.get(0)).getClassifier();
      case 1:
         return items.size();
      case 0:
         return items.size();
      }
   }
}
