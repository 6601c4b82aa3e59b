/*
 * Each row is inflated from one layout and bound with title, price and an activated state equal to
 * position == selected. setData replaces the list and resets selected to 0. A tap writes the
 * tapped position, then redraws every row so the activated state moves. getSelected returns the
 * details at that index for purchasing.
 */
package com.talrivo.storyeditor.storydesigner.billing;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.SkuDetails;
import com.talrivo.storyeditor.storydesigner.R;

import java.util.Collections;
import java.util.List;

/** Lists the subscriptions with title and price; a tap selects one, and the selected one is activated. */
public final class SkuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private List<SkuDetails> skus = Collections.emptyList();
  public int selected;

  public void setData(List<SkuDetails> skus) {
    this.skus = skus;
    selected = 0;
    notifyDataSetChanged();
  }

  /**
   * Throws IndexOutOfBoundsException while the list is empty, including before setData.
   */
  public SkuDetails getSelected() {
    return skus.get(selected);
  }

  @Override
  public int getItemCount() {
    return skus.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.story_item_sku, parent, false)) { };
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ((TextView) holder.itemView.findViewById(R.id.title)).setText(skus.get(position).getTitle());
    ((TextView) holder.itemView.findViewById(R.id.price)).setText(skus.get(position).getPrice());
    holder.itemView.setActivated(position == selected);
    holder.itemView.setOnClickListener(view -> {
      // Read at tap time, since the bound position may be stale once rows shift.
      selected = holder.getAdapterPosition();
      notifyDataSetChanged();
    });
  }
}
