/*
 * Lays out a RecyclerView list as header rows, then the subclass's items, then footer rows, with
 * the header and footer counts set from outside. Each adapter callback first classifies the
 * position. It then either routes it to the header or footer hooks, or shifts it back by the
 * header count before calling the subclass's base methods.
 */
package com.tn.presentation.content;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public abstract class HeaderFooterAdapter extends ContentAdapter {
    /**
     * These view types are reserved, so getItemViewTypeBase must not return -1 or -2, or those
     * rows would be created as headers or footers.
     */
    public static final int TYPE_HEADER = -1;
    public static final int TYPE_FOOTER = -2;

    /**
     * Both counts start at zero, and then every position passes straight through to the base
     * methods.
     */
    private Integer cantHeaders = 0;
    private Integer cantFooters = 0;

    protected abstract RecyclerView.ViewHolder onCreateViewHolderBase(ViewGroup parent, int position);

    protected abstract int getItemViewTypeBase(int position);

    protected abstract void onBindViewHolderBase(RecyclerView.ViewHolder holder, int position);

    protected abstract int getItemCountBase();

    protected abstract RecyclerView.ViewHolder onCreateVHHeader(ViewGroup parent);

    protected abstract RecyclerView.ViewHolder onCreateVHFooter(ViewGroup parent);

    protected abstract void onBindViewFooter(int position);

    protected abstract void onBindVHHeader(RecyclerView.ViewHolder viewHolder);

    public void setCantHeaders(Integer cantHeaders) {
        this.cantHeaders = cantHeaders;
    }

    public void setCantFooters(Integer cantFooters) {
        this.cantFooters = cantFooters;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return (onCreateVHHeader(parent));
        } else if (viewType == TYPE_FOOTER) {
            return (onCreateVHFooter(parent));
        } else {
            return onCreateViewHolderBase(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isPositionHeader(position)) {
            onBindVHHeader(holder);
        } else if (isPositionFotter(position)) {
            // Footer binding receives the absolute adapter position and no holder.
            onBindViewFooter(position);
        } else {
            // The base index is the position minus the header count. With 2 headers, 5 items and 1
            // footer, the count is 8, position 3 binds item 1, and position 7 is the footer.
            onBindViewHolderBase(holder, position - cantHeaders);
        }
    }

    @Override
    public int getItemCount() {
        return getItemCountBase() + cantHeaders + cantFooters;
    }

    @Override
    public int getItemViewType(int position) {
        if (cantHeaders > 0 && isPositionHeader(position))
            return TYPE_HEADER;
        else {
            if (cantFooters > 0 && isPositionFotter(position))
                return TYPE_FOOTER;
            else {
                return getItemViewTypeBase(position - cantHeaders);
            }
        }
    }

    private boolean isPositionHeader(int position) {
        return position >= 0 && (cantHeaders > position);
    }

    private boolean isPositionFotter(int position) {
        // Any position at or beyond the headers plus the base items counts as a footer.
        return (getItemCountBase() + cantHeaders) <= position;
    }

}
