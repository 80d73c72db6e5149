/*
 * Orders tasks by compareTo so the smallest sits at slot 0 of nodes. add appends a task and sifts
 * it up. removeAt moves the last task into the freed slot and sifts it up or down. All reordering
 * goes through swap, which rewrites both tasks' index fields. Every size read and write goes
 * through SIZE_UPDATER.
 */
package coroutines;

import intrinsics.Intrinsics;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import scheduling.HeapTask;
import scheduling.TaskQueue;

// Binary min-heap of tasks; each task keeps its own position in the array
public class TaskHeap {

    /**
     * This name must match the volatile field exactly, or creating the updater fails when the
     * class loads.
     */
    public static final AtomicIntegerFieldUpdater SIZE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(TaskHeap.class, "_size$volatile");

    /**
     * Null until the first add. Slots at index size and above stay null because removeAt clears
     * the slot it vacates.
     */
    public HeapTask[] nodes;
    private volatile int _size$volatile;

    public final HeapTask removeAt(int i) {
        int i2;
        Object[] objArr = this.nodes;
        Intrinsics.checkNotNull(objArr);
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = SIZE_UPDATER;
        // Decrementing first makes the size equal to the last occupied slot. For example, with 5
        // tasks the size becomes 4: the task in slot 4 moves into slot i, and the removed task
        // ends up at 4.
        atomicIntegerFieldUpdater.set(this, atomicIntegerFieldUpdater.get(this) - 1);
        rebalance:
        if (i < atomicIntegerFieldUpdater.get(this)) {
            swap(i, atomicIntegerFieldUpdater.get(this));
            // The parent of slot i is (i - 1) / 2; for example, slot 5 has parent 2. A moved task
            // smaller than its parent can only need to go up, so the downward pass is skipped.
            int i3 = (i - 1) / 2;
            if (i > 0) {
                HeapTask heapTask = (HeapTask) objArr[i];
                Intrinsics.checkNotNull(heapTask);
                HeapTask heapTask2 = (HeapTask) objArr[i3];
                Intrinsics.checkNotNull(heapTask2);
                if (heapTask.compareTo(heapTask2) < 0) {
                    swap(i, i3);
                    siftUp(i3);
                    break rebalance;
                }
            }
            while (true) {
                int i4 = i * 2;
                int i5 = i4 + 1;
                if (i5 < atomicIntegerFieldUpdater.get(this)) {
                    Object[] objArr2 = this.nodes;
                    Intrinsics.checkNotNull(objArr2);
                    int i6 = i4 + 2;
                    if (i6 >= atomicIntegerFieldUpdater.get(this)) {
                        i2 = i4 + 1;
                    } else {
                        HeapTask heapTask3 = (HeapTask) objArr2[i6];
                        Intrinsics.checkNotNull(heapTask3);
                        HeapTask heapTask4 = (HeapTask) objArr2[i5];
                        Intrinsics.checkNotNull(heapTask4);
                        // The right child is chosen only when strictly smaller, so ties go to the
                        // left child.
                        if (heapTask3.compareTo(heapTask4) >= 0) {
                            i2 = i4 + 1;
                        } else {
                            i2 = i6;
                        }
                    }
                    HeapTask heapTask5 = (HeapTask) objArr2[i];
                    Intrinsics.checkNotNull(heapTask5);
                    HeapTask heapTask6 = (HeapTask) objArr2[i2];
                    Intrinsics.checkNotNull(heapTask6);
                    if (heapTask5.compareTo(heapTask6) <= 0) {
                        break;
                    }
                    swap(i, i2);
                    i = i2;
                } else {
                    break;
                }
            }
        }
        // Detaching clears the task's back-reference, sets its index to -1 and nulls its slot, so
        // the array keeps no reference to the removed task.
        HeapTask heapTask7 = (HeapTask) objArr[atomicIntegerFieldUpdater.get(this)];
        Intrinsics.checkNotNull(heapTask7);
        heapTask7.setHeap((TaskQueue) null);
        heapTask7.index = -1;
        objArr[atomicIntegerFieldUpdater.get(this)] = null;
        return heapTask7;
    }

    public final void siftUp(int i) {
        while (i > 0) {
            HeapTask[] heapTaskArr = this.nodes;
            Intrinsics.checkNotNull(heapTaskArr);
            int i2 = (i - 1) / 2;
            HeapTask heapTask = heapTaskArr[i2];
            Intrinsics.checkNotNull(heapTask);
            HeapTask heapTask2 = heapTaskArr[i];
            Intrinsics.checkNotNull(heapTask2);
            // Only a strictly larger parent is swapped down, so a task equal to its parent stays
            // below it.
            if (heapTask.compareTo(heapTask2) > 0) {
                swap(i, i2);
                i = i2;
            } else {
                return;
            }
        }
    }

    public final void swap(int i, int i2) {
        HeapTask[] heapTaskArr = this.nodes;
        Intrinsics.checkNotNull(heapTaskArr);
        HeapTask heapTask = heapTaskArr[i2];
        Intrinsics.checkNotNull(heapTask);
        HeapTask heapTask2 = heapTaskArr[i];
        Intrinsics.checkNotNull(heapTask2);
        heapTaskArr[i] = heapTask;
        heapTaskArr[i2] = heapTask2;
        heapTask.index = i;
        heapTask2.index = i2;
    }

    public final void add(HeapTask heapTask) {
        heapTask.setHeap((TaskQueue) this);
        HeapTask[] heapTaskArr = this.nodes;
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = SIZE_UPDATER;
        if (heapTaskArr == null) {
            heapTaskArr = new HeapTask[4];
            this.nodes = heapTaskArr;
        } else if (atomicIntegerFieldUpdater.get(this) >= heapTaskArr.length) {
            Object[] copyOf = Arrays.copyOf(heapTaskArr, atomicIntegerFieldUpdater.get(this) * 2);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            heapTaskArr = (HeapTask[]) copyOf;
            this.nodes = heapTaskArr;
        }
        int i = atomicIntegerFieldUpdater.get(this);
        atomicIntegerFieldUpdater.set(this, i + 1);
        heapTaskArr[i] = heapTask;
        heapTask.index = i;
        siftUp(i);
    }
}
