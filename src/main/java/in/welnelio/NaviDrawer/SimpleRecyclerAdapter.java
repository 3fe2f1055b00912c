/*
 * Adapter for the drawer menu: each row shows the title from navData and the icon from navImage at
 * the same index. Some known titles are shown under a different label. A click on any row forwards
 * the row index to FragmentDrawer's static listener and then closes the drawer. Both lists are
 * kept by reference, and the row count comes from navData, so navImage must be at least as long.
 */
package in.welnelio.NaviDrawer;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import in.welnelio.R;

import java.util.List;

public class SimpleRecyclerAdapter extends RecyclerView.Adapter<SimpleRecyclerAdapter.VersionViewHolder> {
    /**
     * Holds only the most recently inflated row; each holder keeps its own child references.
     */
    View view;
    List<String> navData;
    Context context;
    List<Integer> navImage;
    public SimpleRecyclerAdapter(List<Integer> listImage, List<String> listData, Context context) {
        navData = listData;
        this.context = context;
        this.navImage = listImage;
    }

    @Override
    public VersionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // attachToRoot is false because RecyclerView attaches the row itself.
        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custum_recycler_list_item, viewGroup, false);
        VersionViewHolder viewHolder = new VersionViewHolder(view);
        return viewHolder; // view holder for recyclerview
    }

    @Override
    public void onBindViewHolder(VersionViewHolder versionViewHolder, final int i) {
   // get data from the lists at index position


        if (navData.get(i).equals("Guys Nearby"))
        {
            try
            {
                versionViewHolder.title.setText("Nearby");
                versionViewHolder.image.setImageResource(navImage.get(i));
            }
            catch (Exception e)
            {
                e.printStackTrace();
                versionViewHolder.title.setText(navData.get(i));
                versionViewHolder.image.setImageResource(navImage.get(i));
            }
        }


        else if (navData.get(i).equals("Guys Interested In You"))
        {
            try
            {
                versionViewHolder.title.setText("Members Interested In You");
                versionViewHolder.image.setImageResource(navImage.get(i));
            }
            catch (Exception e)
            {
                e.printStackTrace();
                versionViewHolder.title.setText(navData.get(i));
                versionViewHolder.image.setImageResource(navImage.get(i));
            }
        }


        else if (navData.get(i).equals("My Details"))
        {
            try
            {
                versionViewHolder.title.setText(navData.get(i));
                versionViewHolder.image.setImageResource(navImage.get(i));
            }
            catch (Exception e)
            {
                e.printStackTrace();
                versionViewHolder.title.setText(navData.get(i));
                versionViewHolder.image.setImageResource(navImage.get(i));
            }
        }


        else
        {
            // The current VersionModel titles, "Home" and "FAQ", both take this branch.
            versionViewHolder.title.setText(navData.get(i));
            versionViewHolder.image.setImageResource(navImage.get(i));
        }


       // Each bind sets a new listener, replacing the one left from the row's previous position; i
       // is captured at bind time.
       versionViewHolder.cardItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Any exception, such as a null drawerListener before setDrawerListener or a null
                // layout before setUp, is printed and the click is ignored.
                try {
                    FragmentDrawer.drawerListener.onDrawerItemSelected(v,i);
                    FragmentDrawer.mDrawerLayout.closeDrawer(FragmentDrawer.containerView);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

        });


    }

    @Override
    public int getItemCount() {
        // A null navData gives zero rows instead of throwing.
        return (null != navData ? navData.size() : 0);
    }
    class VersionViewHolder extends RecyclerView.ViewHolder {
        protected TextView title;
        protected ImageView image;
        RelativeLayout cardItemLayout;

        public VersionViewHolder(View itemView) {
            super(itemView);
            // These ids must exist in custum_recycler_list_item, or the fields stay null and
            // binding throws.
            cardItemLayout = itemView.findViewById(R.id.cardlist_item);
            title = itemView.findViewById(R.id.listitem_name);
            image = itemView.findViewById(R.id.imgNavData);
        }

    }
}
