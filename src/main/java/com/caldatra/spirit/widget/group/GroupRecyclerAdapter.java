/*
 * Flattens an ordered map of groups to child lists into one row list, so a row's position counts
 * children group after group in map order. Row views and binding come from the subclass:
 * onCreateViewHolder forwards to createItemViewHolder, and onBindViewHolder forwards to bindItem
 * with the matching child. The adapter shows no rows until resetGroups has been given data.
 */
package com.caldatra.spirit.widget.group;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Adapter of a list in groups: the rows are the children of every group, group after group; the
 * subclass makes and fills a row.
 */
public abstract class GroupRecyclerAdapter<Parent, Child> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final LayoutInflater inflater;
    /**
     * The map's insertion order sets the row order; groups A=[a1,a2] and B=[b1] give rows a1, a2,
     * b1.
     */
    private final LinkedHashMap<Parent, List<Child>> groups = new LinkedHashMap<>();
    private final List<Parent> groupTitles = new ArrayList<>();
    private final List<Child> items = new ArrayList<>();

    public GroupRecyclerAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /** Replaces the groups and their titles, and shows their children. */
    protected void resetGroups(LinkedHashMap<Parent, List<Child>> groups, List<Parent> titles) {
        // If either argument is null, the earlier data stays and no refresh is sent.
        if (groups == null || titles == null) {
            return;
        }
        this.groups.clear();
        this.groups.putAll(groups);
        groupTitles.clear();
        groupTitles.addAll(titles);
        // The flat list is rebuilt from the copied map, so getItemCount and the positions passed
        // to bindItem agree with the new groups.
        items.clear();
        for (List<Child> children : this.groups.values()) {
            items.addAll(children);
        }
        // A full refresh redraws every row, with no per-row change animations.
        notifyDataSetChanged();
    }

    public abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType);

    public abstract void bindItem(RecyclerView.ViewHolder holder, Child item, int position);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position indexes the flat list directly, so the subclass is not told which group a
        // row belongs to.
        bindItem(holder, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
