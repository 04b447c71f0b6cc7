/*
 * Lists picture folders as plain text rows for a BaseAdapter-backed list. Tapping a row starts the
 * folder-details screen and passes the tapped folder along with the Intent. The list is held by
 * reference, so the caller must call notifyDataSetChanged after changing it.
 */
package app.shared.core.modules.image.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dranoza.main.modules.feedback.bean.XwImageFolderBean;
import com.dranoza.main.modules.image.XwImageFolderDeatilsActivity;

import java.util.List;

import app.shared.core.utils.DimenUtils;

/**
 * The gallery folders, one row each ("name (count)"); a tap opens the folder's pictures.
 */
public class ImageFolderAdapter extends BaseAdapter {
    private final Context context;
    private final List<XwImageFolderBean> folders;

    public ImageFolderAdapter(Context context, List<XwImageFolderBean> folders) {
        this.context = context;
        this.folders = folders;
    }

    @Override
    public int getCount() {
        // A null folder list shows as an empty list, so the list never reaches getItem when there
        // is no data.
        return folders == null ? 0 : folders.size();
    }

    @Override
    public XwImageFolderBean getItem(int position) {
        return folders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only if it is a TextView; any other view is dropped and a new
        // TextView is built.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // 15 dp converted for the screen density, for example 41 px at density 2.75, applied on
        // all four sides.
        int padding = DimenUtils.dpToPx(context, 15);
        row.setPadding(padding, padding, padding, padding);
        XwImageFolderBean folder = getItem(position);
        // The count comes from the folder's image list size, so a folder named Camera holding 12
        // pictures reads "Camera (12)".
        row.setText(folder.getName() + " (" + folder.getImages().size() + ")");
        // The listener is replaced on each bind, so a recycled row opens the folder it currently
        // shows, not the one it was first built for.
        row.setOnClickListener(v -> {
            Intent intent = new Intent(context, XwImageFolderDeatilsActivity.class);
            intent.putExtra("bean", folder);
            context.startActivity(intent);
        });
        return row;
    }
}
