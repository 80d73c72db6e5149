package app.di;

import ui.compose.ops.h0_2;

import builders.ViewModelComponentBuilder;

/**
 * Activity-level injector. It keeps its parent AppComponent and the ConsentModule, and has one
 * provider of kind 0, which yields WidgetPreviewDependencies.
 */
public final class ViewModelComponent implements df.a_2, ef.g_2, gf.a_2, ConfigActivityInjector,
        mainscreen.MainActivityInjector, fontscreen.FontActivityInjector,
        colorscreen.ColorActivityInjector, backgroundscreen.BackgroundActivityInjector,
        aboutscreen.AboutActivityInjector, backupscreen.BackupActivityInjector,
        purchasescreen.PurchaseActivityInjector, previewscreen.PreviewActivityInjector,
        widgetsetup.WidgetSetupActivityInjector, reliabilityscreen.ReliabilityActivityInjector,
        helpscreen.HelpActivityInjector
{
    public final ViewModelComponent self = this;
    public final AppComponent parent;
    public final ConsentModule module;
    public final hf.c_2 provider;

    public ViewModelComponent(AppComponent appComponent, ConsentModule consentModule)
    {
        this.parent = appComponent;
        this.module = consentModule;
        provider = hf.a_2.a(new ProviderFactory(appComponent, 0));
    }

    /**
     * Builds the key map passed to h0_2. It holds 39 string keys, and each key maps to
     * Boolean.TRUE.
     */
    public final h0_2 a()
    {
        // The 39 here and in the builder constructor equal the number of h() entries below. Keep
        // all three in step when adding or removing a key.
        a.a_2.G(39, "expectedSize");
        androidx.appcompat.widget.a0_2 builder = new androidx.appcompat.widget.a0_2(39);
        Boolean trueValue = Boolean.TRUE;
        builder.h("mk.a", trueValue);
        builder.h("up.a", trueValue);
        builder.h("ek.d", trueValue);
        builder.h("ek.g", trueValue);
        builder.h("vk.a", trueValue);
        builder.h("ek.i", trueValue);
        builder.h("mi.d", trueValue);
        builder.h("qi.e", trueValue);
        builder.h("ek.j", trueValue);
        builder.h("ek.k", trueValue);
        builder.h("xm.a", trueValue);
        builder.h("eq.a", trueValue);
        builder.h("vn.a", trueValue);
        builder.h("qk.a", trueValue);
        builder.h("al.b", trueValue);
        builder.h("jl.a", trueValue);
        builder.h("ql.a", trueValue);
        builder.h("wl.a", trueValue);
        builder.h("cm.a", trueValue);
        builder.h("km.b", trueValue);
        builder.h("qm.a", trueValue);
        builder.h("lp.c", trueValue);
        builder.h("en.a", trueValue);
        builder.h("kn.a", trueValue);
        builder.h("qn.a", trueValue);
        builder.h("ko.e", trueValue);
        builder.h("po.z", trueValue);
        builder.h("xh.c", trueValue);
        builder.h("wp.a", trueValue);
        builder.h("yp.a", trueValue);
        builder.h("zo.e", trueValue);
        builder.h("ai.d", trueValue);
        builder.h("bq.b", trueValue);
        builder.h("wq.c", trueValue);
        builder.h("er.c", trueValue);
        builder.h("gq.a", trueValue);
        builder.h("zr.a", trueValue);
        builder.h("iq.a", trueValue);
        builder.h("kq.a", trueValue);
        jc.m_2 map = builder.c();
        hf.b_2 factory = new hf.b_2(map);
        ConsentModule consentModule = this.module;

        // The builder receives the same parent and consent module that this component holds.
        return new h0_2(14, factory, new ViewModelComponentBuilder(13, parent, consentModule));
    }
}
