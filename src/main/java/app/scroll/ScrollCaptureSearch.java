/*
 * Searches a node tree from a ViewFlowBuilder's root depth first, using a GrowableArray as a
 * stack. A node is examined only if its coordinator is not transparent and it has neither DISABLED
 * nor HIDDEN; it must then have non-empty rounded bounds, after which its scroll action and range
 * are read and its children pushed. A rejected node's subtree is never visited.
 */
package app.scroll;

import functions.Function1;
import functions.Function2;

import android.view.ScrollCaptureTarget;
import android.view.View;

import b0.GrowableArray;

import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.d5_2;

import e1.AdUnitInfo;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.Consumer;

import k1.Node;
import k1.NodeActions;
import k1.NodeProperties;
import k1.ViewFlowBuilder;

import of.SelectorComparator;

import p0.TaskRunnable;

import pf.WrappedActionCallback;

import z.ObservableState;
import z.StateFactory;

public final class ScrollCaptureSearch {
    public final ObservableState searchState = StateFactory.stateOf(Boolean.FALSE);

    public final void searchScrollTargets(View view, ViewFlowBuilder viewFlowBuilder, WrappedActionCallback wrappedActionCallback, Consumer<ScrollCaptureTarget> consumer) {
        WidgetSizeSwitchMaps[] widgetSizeSwitchMapsArr = new WidgetSizeSwitchMaps[16];
        Node rootNode = viewFlowBuilder.getRootNode();
        // Children go on the end and nodes come off the end, so the last child pushed is examined
        // first.
        GrowableArray pending = new GrowableArray(new Node[16]);
        List children = rootNode.getChildren(false, false);
        loop0:
        while (true) {
            pending.addAll(pending.size, children);
            while (pending.isNotEmpty()) {
                Node node = (Node) pending.removeAt(pending.size - 1);
                AdUnitInfo coordinator = node.getCoordinator();
                LinkedHashMap properties = node.config.values;
                // Nodes that are transparent or carry either marker property are skipped
                if ((coordinator != null ? !coordinator.isTransparent() : true) && !properties.containsKey(NodeProperties.DISABLED) && !properties.containsKey(NodeProperties.HIDDEN)) {
                    AdUnitInfo nodeCoordinator = node.getCoordinator();
                    Object scrollRange = null;
                    // A node past the visibility checks must have a coordinator; otherwise the
                    // helper is given an error message and the method throws.
                    if (nodeCoordinator == null) {
                        d5_2.B("Expected semantics node to have a coordinator.");
                        throw null;
                    }
                    TaskRunnable bounds = a4_2.h(nodeCoordinator);
                    int round = Math.round(bounds.left);
                    int round2 = Math.round(bounds.top);
                    int round3 = Math.round(bounds.right);
                    int round4 = Math.round(bounds.bottom);
                    // Edges are rounded first: left 10.4 and right 10.6 become 10 and 11 and pass,
                    // but 10.2 and 10.4 both become 10 and the node is dropped.
                    if (round < round3 && round2 < round4) {
                        Object scrollAction = properties.get(NodeActions.SCROLL_ACTION);
                        if (scrollAction == null) {
                            scrollAction = null;
                        }
                        Function2 function2 = (Function2) scrollAction;
                        Object rangeValue = properties.get(NodeProperties.SCROLL_RANGE);
                        if (rangeValue != null) {
                            scrollRange = rangeValue;
                        }
                        if (scrollRange != null) {
                            throw new ClassCastException();
                        }
                        // Continuing the outer loop appends these children to the stack before
                        // popping resumes.
                        children = node.getChildren(false, false);
                        continue loop0;
                    }
                }
            }
            Function1[] function1Arr = {SortKeyFunction.PRIMARY, SortKeyFunction.SECONDARY};
            // The range 0 to 0 is empty, so the sort returns without calling the comparator.
            Arrays.sort(widgetSizeSwitchMapsArr, 0, 0, new SelectorComparator(0, function1Arr));
            return;
        }
    }
}
