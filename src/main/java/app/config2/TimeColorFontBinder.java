/*
 * Binds an inflated time colour/font layout to its generated binding class, the way a view-binding
 * delegate expects a Function1 from View to binding. It looks up thirteen preference views by id
 * in a fixed order, descending one nested if per view. If every one exists, it wraps them with the
 * root ScrollView in a FragmentConfigTimeColorFontBinding. On the first missing view, the nested
 * else branches unwind while recording that view's id. The method then throws NullPointerException
 * carrying the id's resource name. A successful bind therefore guarantees that every field of the
 * binding is non-null.
 */
package app.config2;

import sk.quarofen.lornevia.config.ui.databinding.FragmentConfigTimeColorFontBinding;

import android.view.View;
import android.widget.ScrollView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.res.ViewIds;
import views.ViewFinder;


import sk.quarofen.lornevia.config.view.PreferenceCheckboxView;
import sk.quarofen.lornevia.config.view.PreferenceClickView;
import sk.quarofen.lornevia.config.view.PreferenceColorTransparencyView;
import sk.quarofen.lornevia.config.view.PreferenceColorView;
import sk.quarofen.lornevia.config.view.PreferenceFontTimeView;

public final class TimeColorFontBinder extends FunctionReferenceImpl implements Function1 {
	/**
	 * Shared instance, so callers do not create a new reference object for each bind. The super
	 * arguments describe a one-argument reference to the binding class's static bind(View) method
	 * with that JVM signature.
	 */
	public static final TimeColorFontBinder BINDER = new TimeColorFontBinder(1, FragmentConfigTimeColorFontBinding.class, "bind", "bind(Landroid/view/View;)Lsk/quarofen/lornevia/config/ui/databinding/FragmentConfigTimeColorFontBinding;", 0);

	@Override
	public final Object invoke(final Object obj) {
		final View view = (View) obj;
		// Holds the id of the first view that could not be found. Each else branch assigns it only
		// on the failure path, so it is always set before the throw below.
		final int i;
		// A null root throws immediately, with "p0" as the parameter name in the message.
		Intrinsics.checkNotNullParameter(view, "p0");
		int i2 = ViewIds.configTimeColorPref;
		final PreferenceColorView preferenceColorView = (PreferenceColorView) ViewFinder.findChild(i2, view);
		if (preferenceColorView != null) {
			// The root is cast only after the first child is found. A root that is not a
			// ScrollView throws ClassCastException instead of the missing-view error.
			ScrollView scrollView = (ScrollView) view;
			final int i3 = ViewIds.configTimeColorTransparencyPref;
			PreferenceColorTransparencyView preferenceColorTransparencyView = (PreferenceColorTransparencyView) ViewFinder.findChild(i3, view);
			if (preferenceColorTransparencyView != null) {
				final int i4 = ViewIds.configTimeCustomShadowEnablePref;
				PreferenceCheckboxView preferenceCheckboxView = (PreferenceCheckboxView) ViewFinder.findChild(i4, view);
				if (preferenceCheckboxView != null) {
					final int i5 = ViewIds.configTimeFontPref;
					PreferenceFontTimeView preferenceFontTimeView = (PreferenceFontTimeView) ViewFinder.findChild(i5, view);
					if (preferenceFontTimeView != null) {
						final int i6 = ViewIds.configTimeOutlinesColorPref;
						PreferenceColorView preferenceColorView2 = (PreferenceColorView) ViewFinder.findChild(i6, view);
						if (preferenceColorView2 != null) {
							int i7 = ViewIds.configTimeOutlinesEnablePref;
							PreferenceCheckboxView preferenceCheckboxView2 = (PreferenceCheckboxView) ViewFinder.findChild(i7, view);
							if (preferenceCheckboxView2 != null) {
								final int i8 = ViewIds.configTimeOutlinesShadowEnablePref;
								PreferenceCheckboxView preferenceCheckboxView3 = (PreferenceCheckboxView) ViewFinder.findChild(i8, view);
								if (preferenceCheckboxView3 != null) {
									final int i9 = ViewIds.configTimeOutlinesWidthPref;
									PreferenceClickView preferenceClickView = (PreferenceClickView) ViewFinder.findChild(i9, view);
									if (preferenceClickView != null) {
										final int i10 = ViewIds.configTimeShadowColorPref;
										PreferenceColorView preferenceColorView3 = (PreferenceColorView) ViewFinder.findChild(i10, view);
										if (preferenceColorView3 != null) {
											final int i11 = ViewIds.configTimeShadowEnablePref;
											PreferenceCheckboxView preferenceCheckboxView4 = (PreferenceCheckboxView) ViewFinder.findChild(i11, view);
											if (preferenceCheckboxView4 != null) {
												final int i12 = ViewIds.configTimeShadowOffsetXPref;
												PreferenceClickView preferenceClickView2 = (PreferenceClickView) ViewFinder.findChild(i12, view);
												if (preferenceClickView2 != null) {
													final int i13 = ViewIds.configTimeShadowOffsetYPref;
													PreferenceClickView preferenceClickView3 = (PreferenceClickView) ViewFinder.findChild(i13, view);
													if (preferenceClickView3 != null) {
														final int i14 = ViewIds.configTimeShadowRadiusPref;
														PreferenceClickView preferenceClickView4 = (PreferenceClickView) ViewFinder.findChild(i14, view);
														if (preferenceClickView4 != null) {
															// The argument order must match the binding
															// constructor's parameter order. Several arguments
															// share a type, such as four PreferenceCheckboxView
															// and four PreferenceClickView, so a swap would
															// still compile but wire the wrong view.
															return new FragmentConfigTimeColorFontBinding(scrollView, preferenceColorView, preferenceColorTransparencyView, preferenceCheckboxView, preferenceFontTimeView, preferenceColorView2, preferenceCheckboxView2, preferenceCheckboxView3, preferenceClickView, preferenceColorView3, preferenceCheckboxView4, preferenceClickView2, preferenceClickView3, preferenceClickView4);
														}
														// Reached when every view except the last, the
														// shadow radius, was found. For example, the message
														// then names the resource of
														// ViewIds.configTimeShadowRadiusPref.
														i = i14;
													} else {
														i = i13;
													}
												} else {
													i = i12;
												}
											} else {
												i = i11;
											}
										} else {
											i = i10;
										}
									} else {
										i = i9;
									}
								} else {
									i = i8;
								}
							} else {
								i = i7;
							}
						} else {
							i = i6;
						}
					} else {
						i = i5;
					}
				} else {
					i = i4;
				}
			} else {
				i = i3;
			}
		} else {
			i = i2;
		}
		// Turns the numeric id into its resource name so the exception names the missing view
		// rather than a bare integer.
		final var string = view.getResources().getResourceName(i);
		throw new NullPointerException("Missing required view with ID: " + string);
	}

	public TimeColorFontBinder(int i, Class c, String s, String s1, int i1) {
		super(i, c, s, s1, i1);
	}
}
