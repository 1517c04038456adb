/*
 * Compose content lambda that shows a list of items filling its space. Variant 0 draws a full-size
 * rectangular Surface in the theme's background surface colour and gives it a new instance of this
 * class with variant 1 as its content; variant 1 emits the lazy list. The list content is built
 * from items, onItem and onAction and kept in the composer's remembered slot, so recomposition
 * reuses it until an input is reported changed.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;

import com.obvavan.mobile.theme.FSTheme;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose calls this as a Function2 with the Composer and an Integer of changed flags; the variant
 * field picks which of the two bodies runs.
 */
public final class ListSurfaceContent implements Function2 {
   // 0 wraps the list in a Surface, any other value emits the lazy list itself
   public final int variant;
   /**
    * Items and both callbacks pass unchanged to the nested variant-1 instance and from there into
    * the remembered list content.
    */
   public final List items;
   public final Function1 onItem;
   public final Function0 onAction;

   public ListSurfaceContent(List items, Function1 onItem, Function0 onAction, int variant) {
      this.variant = variant;
      this.items = items;
      this.onItem = onItem;
      this.onAction = onAction;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0: {
            Composer composer = (Composer) composerArg;
            ComposerImpl composerImpl;
            // When the low two bits of the changed flags equal 2 and the composer is skipping, the
            // whole group is skipped and nothing is emitted.
            if ((((Integer) changedArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
               composerImpl.skipToGroupEnd();
            } else {
               Modifier.Companion companion = Modifier.Companion;
               FillElement fillModifier = SizeKt.c;
               companion.then(fillModifier);
               long surfaceColor = FSTheme.colors(composer).background.surface;
               // Wraps a variant-1 copy that shares the same items and callbacks, so the Surface's
               // content is the lazy-list branch below.
               ComposableLambdaImpl surfaceContent = ComposableLambdaKt.b(2116670264,
                     new ListSurfaceContent(this.items, this.onItem, this.onAction, 1), composer);
               SurfaceKt.a(fillModifier, RectangleShapeKt.a, surfaceColor, 0L, 0.0F, 0.0F, null, surfaceContent, composer,
                     12582966, 120);
            }
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) composerArg;
            ComposerImpl composerImpl;
            // Same skip test as in variant 0.
            if ((((Integer) changedArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
               composerImpl.skipToGroupEnd();
            } else {
               Modifier.Companion companion = Modifier.Companion;
               FillElement fillModifier = SizeKt.c;
               companion.then(fillModifier);
               ComposerImpl listComposer = (ComposerImpl) composer;
               List items = this.items;
               // Inputs are checked in the order items, onItem, onAction, and the
               // non-short-circuit | makes every check run even after an earlier one reports a
               // change.
               boolean itemsChanged = listComposer.h(items);
               Function1 onItem = this.onItem;
               boolean itemOrCallbackChanged = itemsChanged | listComposer.f(onItem);
               Function0 onAction = this.onAction;
               boolean invalid = listComposer.f(onAction) | itemOrCallbackChanged;
               Object listContent = listComposer.rememberedValue();
               // Rebuild the remembered list content only when an input changed or nothing is stored yet
               remember: {
                  if (!invalid) {
                     Composer.Companion.getClass();
                     if (listContent != Composer.Companion.b) {
                        break remember;
                     }
                  }
                  // The new content captures the current items and callbacks and is stored before
                  // use, so the next recomposition finds it in the slot.
                  ItemListContent created = new ItemListContent(items, onItem, onAction, false, 1);
                  listComposer.updateRememberedValue(created);
                  listContent = created;
               }
               // The remembered content, fresh or reused, is passed as the Function1 argument
               // together with the full-size modifier.
               LazyDslKt.a(fillModifier, null, null, false, null, null, null, false, (Function1) listContent, listComposer, 6, 254);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
