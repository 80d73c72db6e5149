package app.util3;

import app.transition.ApiHelper;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.icu.text.DecimalFormatSymbols;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Pair;
import android.view.ActionMode;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.k_2;
import androidx.navigation.fragment.NavHostFragment;

import b4.PathData;

import b6.TaskRunnable;

import bd.SizeUtils;

import kotlin.jvm.internal.Intrinsics;

import serialization.SafeCancellableFlow;

import com.google.android.gms.internal.ads.bw;
import com.google.android.gms.internal.ads.go0;
import com.google.android.gms.internal.ads.jc0;
import com.google.android.gms.internal.ads.oi_2;
import com.google.android.gms.internal.ads.si_2;
import com.google.android.gms.internal.measurement.a4_2;

import f3.WrappedActionCallback;

import app.lornevia.lambdas.NavigatorName;
import app.lornevia.lambdas.NavigatorRegistry;
import app.lornevia.lambdas.NavigatorResult;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kc.ViewBindings;

import oh.BitmapRenderer;

import app.flow.WidgetSizeSwitchMaps;
import app.flow.FlowUtils;

import u8.QueryInfo;
import u8.AdUnitInfo;
import u8.AdsSettings;

import vh.NavigatorLookup;

import y5.StringConcat;

import z3.FragmentBase;
import androidx.fragment.app.DialogFragment;

/**
 * Static helpers plus an abstract template: subclasses supply the query and binding used by
 * insert, and the view size, offset and animation hooks.
 */
public abstract class CommonUtils {
   public static Context appContext;
   public static Boolean instantAppCache;
   public static final int FLAG_NONE = 0;
   public static final int OFFSET_NONE = 0;
   public static final int INDEX_NONE = 0;
   public static final int MODE_NONE = 0;
   public static final int TYPE_NONE = 0;

   // 9205357640488583168L is the packed value of an unspecified size (both halves NaN)
   public static final float getHeight(long packedSize) {
      float height;
      if (packedSize != 9205357640488583168L) {
         // The upper 32 bits hold the float read here; getWidth reads the lower 32.
         height = Float.intBitsToFloat((int)(packedSize >> 32));
      } else {
         IllegalStateException exception = new IllegalStateException("Size is unspecified");
         throw exception;
      }

      return height;
   }

   public static final float getWidth(long packedSize) {
      float width;
      if (packedSize != 9205357640488583168L) {
         width = Float.intBitsToFloat((int)(packedSize & 4294967295L));
      } else {
         IllegalStateException exception = new IllegalStateException("Size is unspecified");
         throw exception;
      }

      return width;
   }

   public static final boolean containsLetterOrNonAscii(String text) {
      for(int index = 0; index < text.length(); ++index) {
         char ch = text.charAt(index);
         if (Intrinsics.compare(ch, 128) >= 0 || Character.isLetter(ch)) {
            return true;
         }
      }

      return false;
   }

   public static final NavigatorResult findNavController(FragmentBase fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");

      // Walks from this fragment up through its parents, checking each one and its manager's
      // primary navigation fragment, so the nearest host wins.
      for(FragmentBase current = fragment; current != null; current = current.parentFragment) {
         if (current instanceof NavHostFragment) {
            return ((NavHostFragment)current).X();
         }

         FragmentBase primaryFragment = current.getParentFragmentManager().primaryNavigationFragment;
         if (primaryFragment instanceof NavHostFragment) {
            return ((NavHostFragment)primaryFragment).X();
         }
      }

      // No host among the ancestors: fall back to the fragment's view, then, for a dialog fragment
      // without a view, to its dialog window's decor view.
      View fragmentView = fragment.view;
      if (fragmentView != null) {
         return NavigatorLookup.findNavigator(fragmentView);
      } else {
         DialogFragment dialogFragment;
         if (fragment instanceof DialogFragment) {
            dialogFragment = (DialogFragment)fragment;
         } else {
            dialogFragment = null;
         }

         View decorView = null;
         if (dialogFragment != null) {
            Dialog dialog = dialogFragment.dialog;
            if (dialog != null) {
               Window window = dialog.getWindow();
               if (window != null) {
                  decorView = window.getDecorView();
               }
            }
         }

         if (decorView != null) {
            return NavigatorLookup.findNavigator(decorView);
         } else {
            IllegalStateException exception = new IllegalStateException(StringConcat.concat("Fragment ", fragment, " does not have a NavController set"));
            throw exception;
         }
      }
   }

   public static String getNavigatorName(Class navigatorClass) {
      LinkedHashMap navigatorNames = NavigatorRegistry.navigatorNames;
      // Names are cached in the shared registry map, so the annotation is read once per class.
      String name = (String)navigatorNames.get(navigatorClass);
      if (name == null) {
         NavigatorName annotation = (NavigatorName)navigatorClass.getAnnotation(NavigatorName.class);
         if (annotation != null) {
            name = annotation.value();
         } else {
            name = null;
         }

         // A missing or empty annotation value is rejected and never cached.
         if (name == null || name.length() <= 0) {
            String message = "No @Navigator.Name annotation found for ".concat(navigatorClass.getSimpleName());
            throw new IllegalArgumentException(message.toString());
         }

         navigatorNames.put(navigatorClass, name);
      }

      Intrinsics.checkNotNull(name);
      return name;
   }

   public static final serialization2.Serializer wrapInSafeFlow(serialization2.Serializer serializer) {
      Intrinsics.checkNotNullParameter(serializer, "<this>");
      // Nullable serializers are returned unchanged; only non-nullable ones get wrapped.
      if (serializer.descriptor().isNullable()) {
         return serializer;
      } else {
         return new SafeCancellableFlow(serializer);
      }
   }

   public static float lerp(float start, float end, float fraction) {
      // Fraction 0 gives start and 1 gives end; lerp(10, 20, 0.25) = 7.5 + 5 = 12.5. Fractions
      // outside 0..1 extrapolate.
      return start * (1.0F - fraction) + end * fraction;
   }

   public static void checkNotNull(Object value, String message) {
      if (value == null) {
         NullPointerException exception = new NullPointerException(message);
         throw exception;
      }
   }

   // Returns the first index in [start, end) whose date-character state differs from invert, or end.
   public static int indexOfSpecial(int start, int end, String input, boolean invert) {
      for(; start < end; ++start) {
         char ch = input.charAt(start);
         // Date characters are digits, ASCII letters, the colon, control characters other than
         // tab, and everything from DEL up; anything else is a delimiter.
         boolean dateCharacter = ch < ' ' && ch != '\t' || ch >= '\u007f' || '0' <= ch && ch < ':'
                 || 'a' <= ch && ch < '{' || 'A' <= ch && ch < '[' || ch == ':';
         // With invert false this stops at the first date character, which starts a token; with
         // invert true it stops at the first delimiter, which ends it.
         if (dateCharacter == !invert) {
            return start;
         }
      }

      return end;
   }

   public static float distance(float x1, float y1, float x2, float y2) {
      return (float)Math.hypot((double)(x2 - x1), (double)(y2 - y1));
   }

   // Distance from the point to the farthest corner of a width x height rectangle.
   public static float maxDistance(float x, float y, float width, float height) {
      float topLeft = distance(x, y, 0.0F, 0.0F);
      float topRight = distance(x, y, width, 0.0F);
      float bottomRight = distance(x, y, width, height);
      float bottomLeft = distance(x, y, 0.0F, height);
      // Ties fall through to a later corner with the same distance, so the returned value is
      // unaffected.
      return topLeft > topRight && topLeft > bottomRight && topLeft > bottomLeft ? topLeft : (topRight > bottomRight && topRight > bottomLeft ? topRight : (bottomRight > bottomLeft ? bottomRight : bottomLeft));
   }

   public static y2.TextLayoutParams getTextMetricsParamsCompat(AppCompatTextView view) {
      int sdkInt = Build.VERSION.SDK_INT;
      // From API 28 the platform supplies the params; below it they are rebuilt from the view's
      // paint, text direction, break strategy and hyphenation frequency.
      if (sdkInt >= 28) {
         return new y2.TextLayoutParams(ApiHelper.getTextMetricsParams(view));
      } else {
         TextPaint paint = new TextPaint(view.getPaint());
         TextDirectionHeuristic heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
         int breakStrategy = view.getBreakStrategy();
         int hyphenationFrequency = view.getHyphenationFrequency();
         // Password fields always lay out left to right.
         if (view.getTransformationMethod() instanceof PasswordTransformationMethod) {
            heuristic = TextDirectionHeuristics.LTR;
         } else if (sdkInt >= 28 && (view.getInputType() & 15) == 3) {
            byte directionality = Character.getDirectionality(ApiHelper.getDigitStrings(DecimalFormatSymbols.getInstance(view.getTextLocale()))[0].codePointAt(0));
            if (directionality != 1 && directionality != 2) {
               heuristic = TextDirectionHeuristics.LTR;
            } else {
               heuristic = TextDirectionHeuristics.RTL;
            }
         } else {
            boolean isRtl;
            if (view.getLayoutDirection() == 1) {
               isRtl = true;
            } else {
               isRtl = false;
            }

            // Values 2 to 7 select a fixed heuristic; anything else uses first-strong, defaulting
            // to RTL when the layout direction is RTL.
            switch(view.getTextDirection()) {
            case 2:
               heuristic = TextDirectionHeuristics.ANYRTL_LTR;
               break;
            case 3:
               heuristic = TextDirectionHeuristics.LTR;
               break;
            case 4:
               heuristic = TextDirectionHeuristics.RTL;
               break;
            case 5:
               heuristic = TextDirectionHeuristics.LOCALE;
               break;
            case 6:
               heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
               break;
            case 7:
               heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
               break;
            default:
               if (isRtl) {
                  heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
               } else {
                  heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
               }
            }
         }

         return new y2.TextLayoutParams(paint, heuristic, breakStrategy, hyphenationFrequency);
      }
   }

   public static void setFirstBaselineToTop(TextView view, int firstBaselineToTopHeight) {
      ViewBindings.checkPixels(firstBaselineToTopHeight);
      if (Build.VERSION.SDK_INT >= 28) {
         ApiHelper.setFirstBaselineToTop(view, firstBaselineToTopHeight);
      } else {
         Paint.FontMetricsInt fontMetrics = view.getPaint().getFontMetricsInt();
         int fontMetricsTop = fontMetrics.top;
         boolean includeFontPadding = view.getIncludeFontPadding();
         // Without font padding the ascent, not the top, is the font's extent above the baseline.
         if (!includeFontPadding) {
            fontMetricsTop = fontMetrics.ascent;
         }

         // top is negative, so the new top padding is the requested distance minus the font's
         // extent: 40 with top -30 gives 10. A request that does not exceed the extent leaves the
         // padding as it is.
         if (firstBaselineToTopHeight > Math.abs(fontMetricsTop)) {
            view.setPadding(view.getPaddingLeft(), firstBaselineToTopHeight + fontMetricsTop, view.getPaddingRight(), view.getPaddingBottom());
         }
      }

   }

   public static void setLastBaselineToBottom(TextView view, int lastBaselineToBottomHeight) {
      ViewBindings.checkPixels(lastBaselineToBottomHeight);
      Paint.FontMetricsInt fontMetrics = view.getPaint().getFontMetricsInt();
      int fontMetricsBottom = fontMetrics.bottom;
      boolean includeFontPadding = view.getIncludeFontPadding();
      if (!includeFontPadding) {
         fontMetricsBottom = fontMetrics.descent;
      }

      // bottom is positive: a request of 40 with bottom 12 gives bottom padding 28; smaller
      // requests leave the padding unchanged.
      if (lastBaselineToBottomHeight > Math.abs(fontMetricsBottom)) {
         view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), lastBaselineToBottomHeight - fontMetricsBottom);
      }

   }

   public static void setLineHeight(TextView view, int lineHeight) {
      ViewBindings.checkPixels(lineHeight);
      int fontHeight = view.getPaint().getFontMetricsInt((Paint.FontMetricsInt)null);
      // Extra spacing is the difference from the font height with multiplier 1: font height 20 and
      // lineHeight 28 add 8; a smaller lineHeight gives negative spacing.
      if (lineHeight != fontHeight) {
         view.setLineSpacing((float)(lineHeight - fontHeight), 1.0F);
      }

   }

   public static final PathData transformPath(PathData path, Matrix matrix) {
      Intrinsics.checkNotNullParameter(path, "<this>");
      float[] points = new float[2];
      ui.compose.ops.MatrixTransform transform = new ui.compose.ops.MatrixTransform(5, points, matrix);
      // The start point and every segment go through the same transform, so the whole path is
      // mapped by one matrix.
      long offset = BitmapRenderer.transformPoint(w.OffsetUtils.pack(path.x, path.y), transform);
      nf.PathSegmentList segmentList = a4_2.q();
      List segments = path.segments;
      int size = segments.size();

      for(int index = 0; index < size; ++index) {
         segmentList.add(((b4.PathSegment)segments.get(index)).transform(transform));
      }

      nf.PathSegmentList transformedSegments = a4_2.i(segmentList);
      float x = BitmapRenderer.getX(offset);
      float y = BitmapRenderer.getY(offset);
      return new PathData(transformedSegments, x, y);
   }

   public static ActionMode.Callback wrapActionModeCallback(ActionMode.Callback callback, TextView view) {
      // Wraps only on API 27 and below, never twice and never null; unwrapActionModeCallback
      // reverses it.
      if (Build.VERSION.SDK_INT <= 27 && !(callback instanceof WrappedActionCallback) && callback != null) {
         return new WrappedActionCallback(callback, view);
      }
      return callback;
   }

   public static String mapRequesterType(String requesterType) {
      // Null or empty gives "unspecified".
      if (TextUtils.isEmpty(requesterType)) {
         return "unspecified";
      }
      switch (requesterType) {
         // requester_type_0 leaves the switch and is returned through the variable as "0"; unknown
         // values are returned unchanged.
         case "requester_type_0":
            requesterType = "0";
            break;
         case "requester_type_1":
            return "1";
         case "requester_type_2":
            return "2";
         case "requester_type_3":
            return "3";
         case "requester_type_4":
            return "4";
         case "requester_type_5":
            return "5";
         case "requester_type_6":
            return "6";
         case "requester_type_7":
            return "7";
         case "requester_type_8":
            return "8";
         default:
            break;
      }
      return requesterType;
   }

   public static String getQueryInfoType(QueryInfo queryInfo) {
      if (queryInfo != null) {
         BaseBundle extras = queryInfo.extras;
         if (extras != null) {
            // Gives null when the key is absent, unlike the "unspecified" returned when the info
            // or its extras are missing.
            return extras.getString("query_info_type");
         }
      }
      return "unspecified";
   }

   public static int getRequesterTypeId(Bundle extras) {
      // The AdMob adapter's nested bundle takes precedence over the top-level extras when present.
      Bundle adMobExtras = extras.getBundle("com.google.ads.mediation.admob.AdMobAdapter");
      String type = (adMobExtras != null ? adMobExtras : extras).getString("query_info_type");
      if (!TextUtils.isEmpty(type)) {
         // type_0 maps to 1 and type_1 to type_8 map to 3 to 10; 2 is reserved for empty or
         // unknown types.
         switch (type) {
            case "requester_type_0":
               return 1;
            case "requester_type_1":
               return 3;
            case "requester_type_2":
               return 4;
            case "requester_type_3":
               return 5;
            case "requester_type_4":
               return 6;
            case "requester_type_5":
               return 7;
            case "requester_type_6":
               return 8;
            case "requester_type_7":
               return 9;
            case "requester_type_8":
               return 10;
            default:
               break;
         }
      }
      return 2;
   }

   public static void reportEvent(jc0 sender, String event, Pair... params) {
      oi_2 flag = si_2.n7;
      // Does nothing unless the flag is on; otherwise the event is handed to the bw.a executor
      // instead of running on the caller's thread.
      if (!(Boolean) AdsSettings.instance.flags.get(flag)) {
         return;
      }
      bw.a.execute(new TaskRunnable(sender, event, params, 3));
   }

   public static int getAdRequestType(go0 request) {
      // When s is set the type is 2; otherwise it depends on which of ad unit info and ad string
      // are present: neither 1, unit only 3, string only 4, both 5.
      if (request.s) {
         return 2;
      }
      QueryInfo requestInfo = request.d;
      AdUnitInfo adUnitInfo = requestInfo.adUnitInfo;
      String adString = requestInfo.adString;
      if (adUnitInfo == null && adString == null) {
         return 1;
      }
      if (adUnitInfo != null && adString != null) {
         return 5;
      }
      if (adUnitInfo != null) {
         return 3;
      }
      return 4;
   }

   public static synchronized boolean isInstantApp(Context context) {
      // The cache is keyed on the application context; a different one clears it and queries the
      // package manager again. The lock keeps the cached pair consistent.
      Context applicationContext = context.getApplicationContext();
      Context cachedContext = appContext;
      if (cachedContext != null) {
         Boolean cached = instantAppCache;
         if (cached != null && cachedContext == applicationContext) {
            return cached;
         }
      }
      instantAppCache = null;
      Boolean result = instantAppCache = applicationContext.getPackageManager().isInstantApp();
      appContext = applicationContext;
      return result;
   }

   public static final WidgetSizeSwitchMaps asFlow(View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      return FlowUtils.flow(new k_2(view, null, 26));
   }

   public static long parseDate(int limit, String input) {
      // Skips leading delimiters; characters at or after limit are never read.
      int pos = indexOfSpecial(0, limit, input, false);
      Matcher matcher = http.DateParser.TIME_PATTERN.matcher(input);
      int year = -1;
      int hour = -1;
      int dayOfMonth = -1;
      int month = -1;
      int minute = -1;
      int second = -1;
      int end;
      for (; pos < limit; pos = indexOfSpecial(end, limit, input, false)) {
         end = indexOfSpecial(pos + 1, limit, input, true);
         matcher.region(pos, end);
         token: {
            // Each token is tried as time, day of month, month, then year; a field keeps the first
            // token that fits and later matches for it are ignored.
            if (hour == -1 && matcher.usePattern(http.DateParser.TIME_PATTERN).matches()) {
               String hourText = matcher.group(1);
               Intrinsics.checkNotNullExpressionValue(hourText, "matcher.group(1)");
               hour = Integer.parseInt(hourText);
               String minuteText = matcher.group(2);
               Intrinsics.checkNotNullExpressionValue(minuteText, "matcher.group(2)");
               minute = Integer.parseInt(minuteText);
               String secondText = matcher.group(3);
               Intrinsics.checkNotNullExpressionValue(secondText, "matcher.group(3)");
               second = Integer.parseInt(secondText);
            } else if (dayOfMonth == -1 && matcher.usePattern(http.DateParser.DAY_OF_MONTH_PATTERN).matches()) {
               String dayText = matcher.group(1);
               Intrinsics.checkNotNullExpressionValue(dayText, "matcher.group(1)");
               dayOfMonth = Integer.parseInt(dayText);
            } else {
               if (month == -1) {
                  Pattern monthPattern = http.DateParser.MONTH_PATTERN;
                  if (matcher.usePattern(monthPattern).matches()) {
                     String monthText = matcher.group(1);
                     Intrinsics.checkNotNullExpressionValue(monthText, "matcher.group(1)");
                     Locale locale = Locale.US;
                     Intrinsics.checkNotNullExpressionValue(locale, "US");
                     String monthName = monthText.toLowerCase(locale);
                     Intrinsics.checkNotNullExpressionValue(monthName, "this as java.lang.String).toLowerCase(locale)");
                     String patternText = monthPattern.pattern();
                     Intrinsics.checkNotNullExpressionValue(patternText, "MONTH_PATTERN.pattern()");
                     // each month takes four characters in the pattern text
                     month = kg.StringExtensions.indexOfDefault(patternText, monthName, 0, false, 6) / 4;
                     break token;
                  }
               }
               if (year == -1 && matcher.usePattern(http.DateParser.YEAR_PATTERN).matches()) {
                  String yearText = matcher.group(1);
                  Intrinsics.checkNotNullExpressionValue(yearText, "matcher.group(1)");
                  year = Integer.parseInt(yearText);
               }
            }
         }
         // Steps past the delimiter that ended this token before searching for the next one.
         end++;
      }
      // Two-digit years pivot at 70: 94 becomes 1994 and 5 becomes 2005; four-digit years pass
      // through unchanged.
      if (70 <= year && year < 100) {
         year += 1900;
      }
      if (year >= 0 && year < 70) {
         year += 2000;
      }
      // A year that no token matched is still -1 here, so input without a year is rejected too.
      if (year < 1601) {
         throw new IllegalArgumentException("Failed requirement.");
      }
      // Any field that no token matched stays -1 and fails one of these checks with
      // IllegalArgumentException.
      if (month == -1) {
         throw new IllegalArgumentException("Failed requirement.");
      }
      if (1 > dayOfMonth || dayOfMonth >= 32) {
         throw new IllegalArgumentException("Failed requirement.");
      }
      if (hour < 0 || hour >= 24) {
         throw new IllegalArgumentException("Failed requirement.");
      }
      if (minute < 0 || minute >= 60) {
         throw new IllegalArgumentException("Failed requirement.");
      }
      if (second < 0 || second >= 60) {
         throw new IllegalArgumentException("Failed requirement.");
      }
      // The fields set are YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND
      // in UTC, so the result is epoch milliseconds.
      Calendar calendar = new GregorianCalendar(hh.Util.UTC);
      // Non-lenient, so a day past the month's length, such as day 31 in a 30-day month, throws
      // from getTimeInMillis instead of rolling into the next month.
      calendar.setLenient(false);
      calendar.set(1, year);
      calendar.set(2, month - 1);
      calendar.set(5, dayOfMonth);
      calendar.set(11, hour);
      calendar.set(12, minute);
      calendar.set(13, second);
      calendar.set(14, 0);
      return calendar.getTimeInMillis();
   }

   public static ActionMode.Callback unwrapActionModeCallback(ActionMode.Callback callback) {
      return callback instanceof WrappedActionCallback ? ((WrappedActionCallback) callback).callback : callback;
   }

   /**
    * A null entity is ignored. The statement is closed on both paths; on failure it is closed with
    * the exception, which is then rethrown.
    */
   public void insert(g5.SQLiteConnection connection, Object entity) {
      Intrinsics.checkNotNullParameter(connection, "connection");
      if (entity == null) {
         return;
      }
      g5.SQLiteStatement statement = connection.prepare(createQuery());
      try {
         bind(statement, entity);
         statement.step();
      } catch (Throwable e) {
         try {
            throw e;
         } finally {
            SizeUtils.closeFinally(statement, e);
         }
      }
      SizeUtils.closeFinally(statement, null);
   }

   public abstract void bind(g5.SQLiteStatement statement, Object entity);

   public abstract String createQuery();

   public abstract int getViewSize(View child, ViewGroup.MarginLayoutParams params);

   public abstract int getTargetOffset();

   public abstract ViewPropertyAnimator animateView(int offset, View child);
}
