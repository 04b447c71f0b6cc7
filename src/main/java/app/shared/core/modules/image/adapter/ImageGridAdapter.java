/*
 * Shows one folder's pictures as square-cropped grid cells, each with a badge for its pick order.
 * All screens share the selection held in PhotoStatHelper's static list. Each tap changes that
 * list, redraws the whole grid and, when the host is the folder-details activity, asks it to
 * refresh its selected count.
 */
package app.shared.core.modules.image.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dranoza.main.modules.feedback.bean.XwImageInfoBean;
import com.dranoza.main.modules.image.XwImageFolderDeatilsActivity;
import com.sun.moon.weather.R;

import java.util.List;

import app.main.core.utils.CommonUtils;
import app.shared.core.utils.DimenUtils;
import app.shared.core.utils.PhotoStatHelper;

/**
 * One folder's pictures in a grid; a tap picks or unpicks a picture (at most
 * PhotoStatHelper.maxCount) and the folder screen's count follows.
 */
public class ImageGridAdapter extends BaseAdapter {
    private final Context context;
    private final List<XwImageInfoBean> images;

    public ImageGridAdapter(Context context, List<XwImageInfoBean> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public XwImageInfoBean getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is assumed to be a FrameLayout built by this method, with the image at
        // child 0 and the badge at child 1; later lookups rely on that order.
        FrameLayout cell = (FrameLayout) convertView;
        if (cell == null) {
            cell = new FrameLayout(context);
            // Cells are 110 dp tall and as wide as their grid column.
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimenUtils.dpToPx(context, 110)));
            cell.addView(new ImageView(context), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            TextView mark = new TextView(context);
            mark.setGravity(Gravity.CENTER);
            int size = DimenUtils.dpToPx(context, 24);
            // The badge is a 24 dp square pinned to the cell's top end corner.
            cell.addView(mark, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
        }
        XwImageInfoBean image = getItem(position);
        ImageView imageView = (ImageView) cell.getChildAt(0);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(image.path).into(imageView);
        TextView mark = (TextView) cell.getChildAt(1);
        // Position in the shared selection gives the badge number; -1 means not picked. indexOf
        // uses the bean's equals.
        int index = PhotoStatHelper.selectedImages.indexOf(image);
        mark.setBackgroundResource(index >= 0 ? R.mipmap.xw_image_s : R.mipmap.xw_image_n);
        // Numbers start at 1 in pick order: the third picture picked shows "3". Unpicked cells
        // show no text and the other background.
        mark.setText(index >= 0 ? String.valueOf(index + 1) : "");
        cell.setOnClickListener(v -> {
            // A picked picture is always removable, even when the selection is full.
            if (PhotoStatHelper.isSelected(image)) {
                PhotoStatHelper.removeSelected(image);
            } else if (PhotoStatHelper.selectedImages.size() >= PhotoStatHelper.maxCount) {
                CommonUtils.toast("最多" + PhotoStatHelper.maxCount + "张");
                return;
            } else {
                PhotoStatHelper.selectedImages.add(image);
            }
            // The whole grid redraws because removing a pick shifts later numbers: unpicking the
            // first of three turns the badges "2" and "3" into "1" and "2".
            notifyDataSetChanged();
            if (context instanceof XwImageFolderDeatilsActivity) {
                ((XwImageFolderDeatilsActivity) context).updateSelectedCount();
            }
        });
        return cell;
    }
}
