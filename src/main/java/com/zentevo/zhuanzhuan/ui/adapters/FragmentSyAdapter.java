/*
 * Lists hot news articles with image, title, date and summary, using a plain BaseAdapter over the
 * given list. getView inflates a row only when no recycled view is offered. It looks up the row's
 * four views once, keeps them in a ViewHolder stored as the row's tag, and then fills them from
 * the article at that position.
 */
package com.zentevo.zhuanzhuan.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.sy.ArticleItemNewEntity;
import com.zentevo.zhuanzhuan.ui.adapters.adapterlibs.Quick;

import java.util.List;

/**
 * 热门资讯条目适配器
 *
 */
public class FragmentSyAdapter extends BaseAdapter {

	private Context context;
	private List<ArticleItemNewEntity> list;

	public FragmentSyAdapter(Context context, List<ArticleItemNewEntity> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list != null ? list.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Returns the entity itself, while getItemId uses the position as the id.
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The article is read before recycling is checked, so the position must lie within the
		// list.
		ArticleItemNewEntity info = list.get(position);

		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_fragment_sy_of_hot_list, null);
			holder = new ViewHolder();

			holder.ivImage = (ImageView) convertView.findViewById(R.id.item_hot_information_img);
			holder.tvTitle = (TextView) convertView.findViewById(R.id.item_hot_information_title);
			holder.tvContext = (TextView) convertView.findViewById(R.id.item_hot_information_context);
			holder.tvTime = (TextView) convertView.findViewById(R.id.item_hot_information_date);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		Quick.get().load(context,info.getImgUrl(),holder.ivImage);
		holder.tvTitle.setText(info.getTitle());
		// Only the part of getAddTime() before the first space is shown; a value with no space is
		// shown whole.
		holder.tvTime.setText(info.getAddTime().split(" ")[0]);
		holder.tvContext.setText(info.getRemark());
		return convertView;
	}

	private static class ViewHolder {
		public ImageView ivImage;
		public TextView tvTitle;
		public TextView tvContext;
		public TextView tvTime;
	}


}
