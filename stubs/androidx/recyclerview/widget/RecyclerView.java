// Stand-in for AndroidX RecyclerView: a container that creates, binds and shows every row of its adapter as its children,
// once a layout manager is set (without one, as in the real RecyclerView, it lays out no rows).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class RecyclerView extends ViewGroup {
    public static final int NO_POSITION = -1;

    private Adapter adapter;
    private LinearLayoutManager layoutManager;
    private final ArrayList<ViewHolder> holders = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored here; AndroidX uses it to skip re-measuring when the adapter's contents change.
     */
    public void setHasFixedSize(boolean fixed) {
    }

    public void setLayoutManager(LinearLayoutManager manager) {
        this.layoutManager = manager;
        rebuild();
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.attached.remove(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.attached.add(this);
        }
        rebuild();
    }

    /** Drops the old rows, then creates and binds one row per adapter position. */
    @SuppressWarnings("unchecked")
    void rebuild() {
        for (ViewHolder h : holders) {
            h.position = NO_POSITION;
        }
        holders.clear();
        removeAllViews();
        if (adapter == null || layoutManager == null) {
            return;
        }
        int count = adapter.getItemCount();
        // Unlike AndroidX, which creates only enough holders to fill the view and recycles them,
        // every position gets its own new holder and view.
        for (int i = 0; i < count; i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
            holders.add(holder);
            View item = holder.itemView;
            if (item.getParent() instanceof ViewGroup) {
                ((ViewGroup) item.getParent()).removeView(item);
            }
            LayoutParams lp = item.getLayoutParams();
            addView(item, lp != null ? lp : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private int span() {
        return layoutManager instanceof GridLayoutManager ? Math.max(1, ((GridLayoutManager) layoutManager).spanCount) : 1;
    }

    private boolean horizontal() {
        return layoutManager != null && layoutManager.orientation == LinearLayoutManager.HORIZONTAL;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        int span = span();
        boolean horizontal = horizontal();
        int cellSpec = horizontal || width == 0 ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : MeasureSpec.makeMeasureSpec(width / span, MeasureSpec.EXACTLY);
        int total = 0;
        int lineHeight = 0;
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(cellSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            if (horizontal) {
                total += child.getMeasuredWidth();
                maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
            } else {
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
                if (i % span == span - 1 || i == getChildCount() - 1) {
                    total += lineHeight;
                    lineHeight = 0;
                }
            }
        }
        int height = horizontal ? maxHeight : total;
        setMeasuredDimension(resolveSize(horizontal ? total : width, widthSpec), resolveSize(height, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int span = span();
        boolean horizontal = horizontal();
        // Children are placed from the top-left corner, ignoring padding, which AndroidX layout
        // managers respect.
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            child.layout(x, y, x + w, y + h);
            if (horizontal) {
                x += w;
            } else if (i % span == span - 1) {
                y += Math.max(lineHeight, h);
                x = 0;
                lineHeight = 0;
            } else {
                x += w;
                lineHeight = Math.max(lineHeight, h);
            }
        }
    }

    /** A row's view and its current position. */
    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;
        boolean recyclable = true;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }

        public final void setIsRecyclable(boolean recyclable) {
            // Only stored; nothing here recycles holders, so the flag has no effect.
            this.recyclable = recyclable;
        }

        public final boolean isRecyclable() {
            return recyclable;
        }
    }

    /** Supplies the rows; notifyDataSetChanged rebuilds the rows of every view showing it. */
    public abstract static class Adapter<VH extends ViewHolder> {
        final ArrayList<RecyclerView> attached = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return -1;
        }

        public final void notifyDataSetChanged() {
            // Rebuilds at once, unlike AndroidX, which applies the change in a later layout pass.
            for (RecyclerView view : new ArrayList<>(attached)) {
                view.rebuild();
            }
        }
    }
}
