package dialogs;

import android.view.DragEvent;

import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import bg.t_2;

import e1.a1_2;
import e1.u_2;

import app.ui.util.c1_2;

import kotlin.Unit;

import o0.n_2;

public final class FocusLambda extends Lambda implements kotlin.jvm.functions.Function1 {
    public final int mode;

	public final Object anchor;
	public final Object focusManager;
	public final Object delegate;

	/**
	 * This constructor always uses mode 2 and casts the delegate to j.
	 */
	public FocusLambda(n_2 anchor, androidx.compose.ui.focus.a_2 focusManager, kotlin.jvm.functions.Function1 delegate) {
		super(1);
		this.mode = 2;
		this.anchor = anchor;
		this.focusManager = focusManager;
		this.delegate = (Lambda) delegate;
	}

	public FocusLambda(Object anchor, Object focusManager, Object delegate, int mode) {
		super(1);
		this.mode = mode;
		this.anchor = anchor;
		this.focusManager = focusManager;
		this.delegate = delegate;
	}

	@Override
	public final Object invoke(Object obj) {
		// The mode fixes what anchor, focusManager and delegate hold. Each case casts them to its
		// own types.
		switch (mode) {
			case 0:
				// Null values are skipped: neither call runs and Unit.INSTANCE is returned.
				if (obj != null) {
					((kotlin.jvm.functions.Function1) this.anchor).invoke(obj);
					((SavedStateHandle) this.focusManager).set((String) this.delegate, null);
				}
				return Unit.INSTANCE;
			case 1:
				n0.d_2 node = (n0.d_2) obj;
				// Nodes outside the drag manager's set are passed over and traversal continues.
				if (!((c1_2) u_2.l((n0.d_2) this.focusManager).getDragAndDropManager()).b.contains(node)) {
					return a1_2.ContinueTraversal;
				}
				DragEvent dragEvent = (DragEvent) ((p7.d_2) this.delegate).D;
				if (!vh.a_2.b(node, v7.a_2.a(dragEvent.getX(), dragEvent.getY()))) {
					return a1_2.ContinueTraversal;
				}
				((t_2) this.anchor).C = node;
				return a1_2.CancelTraversal;
			default:
				n_2 focusTarget = (n_2) obj;
				boolean result;
				// Reaching the anchor itself returns false without asking the delegate.
				if (Intrinsics.areEqual(focusTarget, (n_2) this.anchor)) {
					result = false;
				} else {
					if (Intrinsics.areEqual(focusTarget, ((androidx.compose.ui.focus.a_2) this.focusManager).d)) {
						throw new IllegalStateException("Focus search landed at the root.");
					}
					// The delegate must return a Boolean. A null result fails on unboxing.
					result = (Boolean) ((kotlin.jvm.functions.Function1) (Lambda) this.delegate).invoke(focusTarget);
				}
				return result;
		}
	}
}
