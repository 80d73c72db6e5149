/*
 * Runs the whole app inside Robolectric and saves screenshots. start() first creates the
 * manifest's content providers. It then opens the launcher activity and binds one widget to each
 * receiver that handles APPWIDGET_UPDATE, running that widget's configure activity. After that it
 * replays the service starts the app recorded, lets the main looper run for about a second, and
 * draws each bound widget at its minimum size. Each stage catches and prints its own failures, so
 * one broken activity, widget or service does not stop the others. render and save serve both
 * kinds of screenshot, and the other tests here call installProviders.
 */
package sk.quarofen.SimpleLorneViaWidget;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start in its host: Robolectric boots the Application from the manifest; this opens
 * the launcher activity and adds one widget of each size, and writes what they show as PNG files
 * under target/screens/. Not a test of the plain run: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // The Application that Robolectric built from the manifest; its class name is printed to
        // show which one booted.
        Context context = RuntimeEnvironment.getApplication();
        System.out.println("application: " + context.getClass().getName());
        // Providers are created before any activity or broadcast, in the same order as at a real
        // process start.
        installProviders(context);

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // This query sits outside any try: if no activity matches MAIN/LAUNCHER in this package,
        // get(0) throws and fails the test.
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(launcher, 0);
        String name = found.get(0).activityInfo.name;
        try {
            Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
            // setup() runs create, start, postCreate, resume and visible, so the decor view is
            // laid out before it is measured for the screenshot.
            Activity activity = Robolectric.buildActivity(cls, launcher.setClassName(context, name)).setup().get();
            // Runs the work the activity posted to the main looper during setup, before drawing.
            shadowOf(Looper.getMainLooper()).idle();
            View root = activity.getWindow().getDecorView();
            // Drawn at the decor view's own laid-out width and height, with no background fill.
            save(render(root, root.getWidth(), root.getHeight()), "launcher.png");
        } catch (Throwable e) {
            System.out.println("could not open the launcher activity " + name + ": " + e);
            e.printStackTrace(System.out);
        }

        // one widget of each size, as the home screen adds it: bound, then APPWIDGET_UPDATE, then the
        // provider's configure activity (res/xml/widget_info_*.xml), which answers and starts the update service
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // Only the package is set, so the query below finds every receiver in the app that handles
        // widget updates.
        Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(context.getPackageName());
        // ++id runs before each bind, so the first widget gets id 101, the next 102, and so on.
        int id = 100;
        // Keeps the query order, so the widgets are drawn in the order they were added.
        Map<Integer, ResolveInfo> added = new LinkedHashMap<>();
        for (ResolveInfo receiver : context.getPackageManager().queryBroadcastReceivers(update, PackageManager.GET_META_DATA)) {
            ComponentName provider = new ComponentName(context, receiver.activityInfo.name);
            try {
                // Binds the id to this provider in the shadow manager, as a host does when the
                // user drops the widget; getViewFor later reads what the provider pushed for it.
                shadowOf(manager).bindAppWidgetId(++id, provider);
                // Sent explicitly to this provider, with only the new id, so just this widget is
                // updated.
                context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id}));
                // The update broadcast is delivered before the id is recorded; if the bind or the
                // broadcast throws, the widget is not added and is never drawn.
                shadowOf(Looper.getMainLooper()).idle();
                added.put(id, receiver);
                // The provider's appwidget-provider XML from its manifest meta-data; a receiver
                // without one yields null and the loop below throws, which the catch reports.
                XmlResourceParser xml = receiver.activityInfo.loadXmlMetaData(context.getPackageManager(), AppWidgetManager.META_DATA_APPWIDGET_PROVIDER);
                // Advances to the root element, whose attributes hold configure, minWidth and
                // minHeight.
                while (xml.next() != XmlResourceParser.START_TAG) { }
                String configureName = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "configure");
                // No android:configure attribute means the widget is used as bound, without a
                // configure activity.
                if (configureName != null) {
                    ComponentName configure = new ComponentName(context, configureName);
                    // Started with ACTION_APPWIDGET_CONFIGURE and the widget id extra, as a
                    // launcher would start it, so the activity configures this widget.
                    Activity activity = Robolectric.buildActivity(Activity.class.getClassLoader().loadClass(configure.getClassName()).asSubclass(Activity.class),
                            new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setComponent(configure)
                                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().get();
                    // Moves the looper clock forward three seconds so the configure activity's
                    // delayed work also runs before its finishing state and result code are
                    // printed.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
                    System.out.println("configure " + configure.getShortClassName() + " for " + provider.getShortClassName()
                            + ": finished=" + activity.isFinishing() + " result=" + shadowOf(activity).getResultCode());
                }
            } catch (Throwable e) {
                System.out.println("could not add the widget " + provider.getShortClassName() + ": " + e);
                e.printStackTrace(System.out);
            }
        }
        // the services the app started (Robolectric records starts; the host runs them here), then a
        // second of the running app
        Application app = (Application) context;
        // One controller per service class, so a later start of the same class goes to the service
        // already created.
        Map<String, ServiceController<? extends Service>> services = new HashMap<>();
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            try {
                ServiceController<? extends Service> service = services.get(started.getComponent().getClassName());
                if (service == null) {
                    service = Robolectric.buildService(Class.forName(started.getComponent().getClassName()).asSubclass(Service.class), started).create();
                    services.put(started.getComponent().getClassName(), service);
                }
                // The intent is attached again so onStartCommand sees this start's extras; the
                // start id is the number of distinct services created so far.
                service.withIntent(started).startCommand(0, services.size());
                System.out.println("service started: " + started.getComponent().getShortClassName());
            } catch (Throwable e) {
                System.out.println("could not run the service " + started + ": " + e);
                e.printStackTrace(System.out);
            }
        }
        // Fifty rounds of 20 ms of real time, each followed by running the main looper: about one
        // second in which background work can post back and be handled.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Holds only the widgets whose bind and update broadcast both succeeded.
        for (Map.Entry<Integer, ResolveInfo> widget : added.entrySet()) {
            ResolveInfo receiver = widget.getValue();
            // Simple class name, with everything up to the last dot removed.
            String widgetName = receiver.activityInfo.name.replaceAll(".*\\.", "");
            try {
                // The views the provider last pushed for this id, or null if it pushed none.
                View view = shadowOf(manager).getViewFor(widget.getKey());
                if (view == null) {
                    System.out.println("the widget " + widgetName + " pushed no views");
                    continue;
                }
                // drawn at the provider's minimum size (res/xml/widget_info_*.xml)
                XmlResourceParser xml = receiver.activityInfo.loadXmlMetaData(context.getPackageManager(), AppWidgetManager.META_DATA_APPWIDGET_PROVIDER);
                while (xml.next() != XmlResourceParser.START_TAG) { }
                DisplayMetrics dm = context.getResources().getDisplayMetrics();
                // Example: a minWidth of 250dp at xxhdpi (density 3.0) gives 750 px; the cast
                // drops any fraction.
                int w = (int) (dp(xml, "minWidth") * dm.density), h = (int) (dp(xml, "minHeight") * dm.density);
                // The file name keeps what follows the last "Widget" in the class name, so
                // SimpleClockWidget2x4 becomes widget-2x4.png.
                save(render(view, w, h, 0xFF3A4A5A), "widget-" + widgetName.replaceAll(".*Widget", "") + ".png");
            } catch (Throwable e) {
                System.out.println("could not draw the widget " + widgetName + ": " + e);
                e.printStackTrace(System.out);
            }
        }
        // Each created service gets onDestroy before the test ends.
        for (ServiceController<? extends Service> service : services.values()) {
            service.destroy();
        }
    }

    /**
     * The manifest's content providers, created as Android creates them at process start (highest
     * initOrder first): Robolectric leaves them out unless a test asks (FirebaseInitProvider starts
     * FirebaseApp, androidx.startup's provider the process lifecycle).
     */
    static void installProviders(Context context) throws Exception {
        ProviderInfo[] providers = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        // Sorted by descending initOrder, so a provider with initOrder 10 is created before one
        // with 0; the sort is stable, so equal values keep manifest order. A manifest without
        // providers leaves the array null.
        Arrays.sort(providers, (a, b) -> b.initOrder - a.initOrder);
        for (ProviderInfo info : providers) {
            // create(info) attaches the manifest entry to the provider and then calls its
            // onCreate.
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
        }
    }

    /**
     * Removes lowercase letters, so "110dp" parses as 110; if the attribute is missing, this
     * throws a NullPointerException, which the caller's catch reports.
     */
    static float dp(XmlResourceParser xml, String name) {
        return Float.parseFloat(xml.getAttributeValue("http://schemas.android.com/apk/res/android", name).replaceAll("[a-z]", ""));
    }

    /** measure + layout at exactly w x h px, then draw into a bitmap */
    static Bitmap render(View v, int w, int h) {
        return render(v, w, h, 0);
    }

    /** the same over a plain home-screen wallpaper colour (widgets are drawn over the wallpaper) */
    static Bitmap render(View v, int w, int h, int wallpaper) {
        // EXACTLY specs force this size, whatever size the view's layout params ask for.
        v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, w, h);
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // Fills the bitmap before drawing so transparent parts of the view show this colour; the
        // default 0 leaves them transparent.
        b.eraseColor(wallpaper);
        v.draw(new Canvas(b));
        return b;
    }

    static void save(Bitmap b, String name) throws IOException {
        // Relative to the working directory; the parent folder is created on first use.
        File f = new File("target/screens", name);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            // PNG is lossless, so the quality argument has no effect.
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + f.getAbsolutePath() + " " + b.getWidth() + "x" + b.getHeight());
    }
}
