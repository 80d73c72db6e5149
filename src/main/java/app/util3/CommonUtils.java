package app.util3;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

/**
 * Static helpers.
 */
public abstract class CommonUtils {

   /**
    * The view's clicks as a flow (one Unit per click while collected).
    */
   public static final Flow asFlow(View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      return ViewClicksKt.viewClicks(view);
   }

    /** The path of a local file copy (= WidgetHelpers.localCopyPath). */
    public static String getFilePath(android.content.Context context, String fileName) {
        return app.helpers.WidgetHelpers.localCopyPath(context, fileName);
    }
}
