/*
 * RecyclerView adapter over a list of cells, each naming the View class that shows it and the data
 * for that view. View types are indices into viewTypes, which getItemViewType fills as it meets
 * new classes; onCreateViewHolder then builds a view from the class at that index. Binding tags
 * the view with its cell and list, gives a load-more cell its view, and passes on the cell's
 * action listener and data. Every list change below edits cells, then sends the matching notify
 * call. Edits made straight to cells or to getAllCells() skip those calls.
 */
package com.dz.foundation.ui.view.recycler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dz.foundation.ui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of a DzRecyclerView over its list of RecyclerCells. Each cell's view class is built
 * through its (Context) constructor, one view type per class; binding hands the cell's data to the
 * view when it is an ExposeItem.
 */
public class CellAdapter extends RecyclerView.Adapter<CellAdapter.CellViewHolder> {

    public final Context context;

    /**
     * Public and returned as is by getAllCells, so outside code shares this very list with the
     * adapter.
     */
    public final ArrayList<RecyclerCell> cells = new ArrayList<>();

    /** View classes in the order first seen; a class's index is its view type. */
    public final List<Class<?>> viewTypes = new ArrayList<>();

    public CellAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return cells.size();
    }

    @Override
    public int getItemViewType(int position) {
        Class<?> viewClass = cells.get(position).getViewClass();
        int type = viewTypes.indexOf(viewClass);
        // A class not seen before gets the next index; e.g. with A and B known, a first C becomes
        // type 2. Entries are never removed, so a type keeps its index for the adapter's life.
        if (type < 0) {
            viewTypes.add(viewClass);
            type = viewTypes.size() - 1;
        }
        return type;
    }

    @NonNull
    @Override
    public CellViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Class<?> viewClass = viewTypes.get(viewType);
        View view;
        try {
            // Needs a public constructor taking only a Context; any reflective failure becomes an
            // IllegalStateException.
            view = (View) viewClass.getConstructor(Context.class).newInstance(parent.getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build cell view " + viewClass, e);
        }
        RecyclerView.LayoutParams params = null;
        // An ExposeItem inside a DzRecyclerView may supply its own layout params; null falls back
        // to the defaults below.
        if (view instanceof ExposeItem && parent instanceof DzRecyclerView) {
            params = ((ExposeItem<?>) view).onCreateRecyclerViewItem((DzRecyclerView) parent, view);
        }
        if (params == null) {
            RecyclerView.LayoutManager manager = ((RecyclerView) parent).getLayoutManager();
            // In a horizontal list items wrap their width, otherwise they fill it; the height
            // always wraps.
            boolean horizontal = manager != null && manager.canScrollHorizontally();
            params = new RecyclerView.LayoutParams(
                    horizontal ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        view.setLayoutParams(params);
        return new CellViewHolder(view);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull CellViewHolder holder, int position) {
        RecyclerCell cell = cells.get(position);
        View view = holder.itemView;
        // A view bound to another cell is not yet exposed for this one.
        if (view.getTag(R.id.dzui_rv_item_cell) != cell) {
            view.setTag(R.id.dzui_rv_item_first_expose, null);
        }
        // The cell and the parent list are stored as view tags under fixed ids and overwritten on
        // every bind.
        view.setTag(R.id.dzui_rv_item_cell, cell);
        // When the view has no DzRecyclerView parent yet, onViewAttachedToWindow sets the same tag
        // once the view is attached.
        if (holder.itemView.getParent() instanceof DzRecyclerView) {
            view.setTag(R.id.dzui_rv_item_recycler_view, holder.itemView.getParent());
        }
        if (cell instanceof LoadMoreCell && view instanceof LoadMoreCell.LoadStateView) {
            ((LoadMoreCell) cell).setCellView((LoadMoreCell.LoadStateView) view);
        }
        // The cell's action listener goes to its view, so the item reports to whoever built the
        // cell.
        if (view instanceof app.action.ActionListenerOwner && cell.getActionListener() instanceof app.action.ActionListener2) {
            ((app.action.ActionListenerOwner<app.action.ActionListener2>) view)
                    .setActionListener((app.action.ActionListener2) cell.getActionListener());
        }
        // Data goes to the view last, after the tags, the load-more link and the listener are in
        // place.
        if (view instanceof ExposeItem) {
            ((ExposeItem<Object>) view).onBindRecyclerViewItem(cell.getViewData(), position);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Remembered so that onViewAttachedToWindow can tag views with this list.
        attachedRecyclerView = recyclerView;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull CellViewHolder holder) {
        if (attachedRecyclerView instanceof DzRecyclerView) {
            holder.itemView.setTag(R.id.dzui_rv_item_recycler_view, attachedRecyclerView);
        }
    }

    private RecyclerView attachedRecyclerView;

    public RecyclerCell getCell(int position) {
        return cells.get(position);
    }

    public RecyclerCell getItem(int position) {
        return cells.get(position);
    }

    public ArrayList<RecyclerCell> getAllCells() {
        return cells;
    }

    public void addCell(RecyclerCell cell) {
        cells.add(cell);
        notifyItemInserted(cells.size() - 1);
    }

    public void addCells(List<? extends RecyclerCell> newCells) {
        int start = cells.size();
        cells.addAll(newCells);
        // Notifies the block starting at the old size; e.g. 5 cells plus 3 new ones reports
        // positions 5 to 7.
        notifyItemRangeInserted(start, newCells.size());
    }

    public void addCellAt(int position, RecyclerCell cell) {
        cells.add(position, cell);
        notifyItemInserted(position);
    }

    public void insertCells(int position, List<? extends RecyclerCell> newCells) {
        cells.addAll(position, newCells);
        notifyItemRangeInserted(position, newCells.size());
    }

    /**
     * Rebinds the cell if the list holds it, else adds it at the end.
     */
    public void addOrUpdateCell(RecyclerCell cell) {
        // indexOf matches by equals, so an equal but different cell counts as present. No data is
        // replaced: the position is rebound from the cell already stored there.
        int index = cells.indexOf(cell);
        if (index >= 0) {
            notifyItemChanged(index);
        } else {
            addCell(cell);
        }
    }

    public void addOrUpdateCells(List<RecyclerCell> newCells) {
        for (RecyclerCell cell : newCells) {
            addOrUpdateCell(cell);
        }
    }

    @SuppressWarnings("unchecked")
    public void updateCell(RecyclerCell cell, Object newData) {
        int index = cells.indexOf(cell);
        if (index >= 0) {
            cell.setViewData(newData);
            notifyItemChanged(index);
        }
    }

    @SuppressWarnings("unchecked")
    public void updateCellAt(int position, Object newData) {
        cells.get(position).setViewData(newData);
        notifyItemChanged(position);
    }

    /**
     * Gives cells index, index + 1, ... the items of dataList in order.
     */
    @SuppressWarnings("unchecked")
    public void updateCells(int index, List<Object> dataList) {
        // index + dataList.size() must not exceed the cell count. Otherwise get throws partway
        // through, with the earlier cells already changed and no notify sent.
        for (int i = 0; i < dataList.size(); i++) {
            cells.get(index + i).setViewData(dataList.get(i));
        }
        notifyItemRangeChanged(index, dataList.size());
    }

    /**
     * Removes the cells from index {@code from} to index {@code to}, both included.
     */
    public void removeRange(int from, int to) {
        // The end of subList is exclusive, hence to + 1; e.g. from 2 to 4 removes the three cells
        // at 2, 3 and 4.
        cells.subList(from, to + 1).clear();
        notifyItemRangeRemoved(from, to - from + 1);
    }

    public void removeAllCells() {
        // The count is taken before clearing, so the removal notice covers every old position.
        int count = cells.size();
        cells.clear();
        notifyItemRangeRemoved(0, count);
    }

    public void removeCell(RecyclerCell cell) {
        int index = cells.indexOf(cell);
        if (index >= 0) {
            removeCellAt(index);
        }
    }

    public void removeCellAt(int position) {
        cells.remove(position);
        notifyItemRemoved(position);
    }

    public void removeCells(List<? extends RecyclerCell> toRemove) {
        // A copy: the list given may be getAllCells() itself.
        for (RecyclerCell cell : new ArrayList<>(toRemove)) {
            removeCell(cell);
        }
    }

    /**
     * Holds only the item view; all per-item state lives in the cell and in the view's tags.
     */
    public static class CellViewHolder extends RecyclerView.ViewHolder {
        public CellViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
