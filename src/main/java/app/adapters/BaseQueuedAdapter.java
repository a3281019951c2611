package app.adapters;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;

import utils.Logger;

// Adapter that applies submitted lists one after another, computing each diff off the main thread.
public abstract class BaseQueuedAdapter<T> extends RecyclerView.Adapter {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final ArrayDeque queue = new ArrayDeque<>();
    public List<T> items = new ArrayList<>();

    /**
     * Runs on a background scheduler; items is replaced on the main thread in applyDiff, together
     * with the dispatch, so getItemCount never reports the new size early.
     */
    private void calculateDiff(List list, SingleEmitter<DiffUtil.DiffResult> emitter) {
        List newItems = prepareList(list);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffCallback(items, newItems), false);
        // An empty list is applied like any other, so it clears the rows and the lists queued
        // after it still run.
        emitter.onSuccess(diffResult);
    }

    private void applyDiff(List newItems, DiffUtil.DiffResult diffResult) {
        // Dispatching the updates then scheduling the queue keeps exactly one diff in flight at a
        // time.
        items = newItems;
        diffResult.dispatchUpdatesTo(this);
        scheduleQueue();
    }

    // Drops the finished list and continues with the newest pending one only.
    private void processQueue(CompletableEmitter emitter) {
        // The head of the queue is the list whose diff just finished, so it is the one removed
        // here.
        queue.remove();
        if (!queue.isEmpty()) {
            // Lists queued while a diff was running are collapsed to the newest one. For example,
            // with pending lists B, C and D, only D is diffed and C is skipped.
            List list = (List) queue.peekLast();
            queue.clear();
            // The chosen list stays in the queue as the head, so later submits see a non-empty
            // queue and wait for it.
            queue.add(list);
            processList(list);
            emitter.onComplete();
        } else {
            // An empty queue leaves nothing to run.
            emitter.onComplete();
        }
    }

    public T getItem(int position) {
        // Out-of-range positions in either direction give null instead of throwing.
        if (position < 0) {
            return null;
        }
        return position < items.size() ? items.get(position) : null;
    }

    public final void processList(List list) {
        try {
            Disposable disposable = Single.<DiffUtil.DiffResult>create(emitter -> calculateDiff(list, emitter))
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(diffResult -> applyDiff(prepareList(list), diffResult));
            disposables.add(disposable);
        } catch (RejectedExecutionException e) {}
    }

    public final void scheduleQueue() {
        Disposable disposable = Completable.create(emitter -> processQueue(emitter))
                .observeOn(Schedulers.io())
                // The queue is only touched on the main thread, where enqueueList adds to it.
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe();
        disposables.add(disposable);
    }

    public void enqueueList(List<T> list) {
        if (list == null) {
            return;
        }
        // Only a list that arrives while the queue is empty starts processing. Others wait for the
        // running diff to finish.
        queue.add(list);
        if (queue.size() == 1) {
            processList(list);
        }
    }

    public void setItems(List<T> list) {
        enqueueList(list);
    }

    public final List prepareList(List list) {
        return list;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class DiffCallback extends DiffUtil.Callback {
        public final List oldItems;
        public final List newItems;

        public DiffCallback(List oldItems, List newItems) {
            this.oldItems = oldItems;
            this.newItems = newItems;
        }

        @Override
        public boolean areContentsTheSame(int oldPosition, int newPosition) {
            try {
                Object oldItem = oldItems.get(oldPosition);
                Object newItem = newItems.get(newPosition);
                // Different references are equal only when both are non-null with equal hash
                // codes. One null and one non-null short-circuits to false before any hashCode
                // call.
                if (oldItem != newItem) {
                    // items are compared by their hash codes
                    return (oldItem == null) == (newItem == null) && oldItem.hashCode() == newItem.hashCode();
                }
                return true;
            } catch (IndexOutOfBoundsException e) {
                Logger.getInstance().log("areContentsTheSame" + e.getMessage());
                // An out-of-range index is logged and treated as equal, so the diff goes on
                // instead of failing.
                return true;
            }
        }

        @Override
        public boolean areItemsTheSame(int oldPosition, int newPosition) {
            try {
                Object oldItem = oldItems.get(oldPosition);
                Object newItem = newItems.get(newPosition);
                if (oldItem != newItem) {
                    // Identity is judged by the same hash-code rule as contents, so every item
                    // that matches is also reported as unchanged.
                    return (oldItem == null) == (newItem == null) && oldItem.hashCode() == newItem.hashCode();
                }
                return true;
            } catch (IndexOutOfBoundsException e) {
                Logger.getInstance().log("areItemsTheSame" + e.getMessage());
                return true;
            }
        }

        @Override
        public int getNewListSize() {
            // A null list counts as empty.
            return newItems == null ? 0 : newItems.size();
        }

        @Override
        public int getOldListSize() {
            return oldItems == null ? 0 : oldItems.size();
        }
    }
}
