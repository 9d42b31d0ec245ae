// Stands in for the com.github.library recycler adapter library (listener.OnRecyclerItemClickListener):
// told which item of a BaseRecyclerAdapter was clicked.
package com.github.library.listener;

import android.view.View;

public interface OnRecyclerItemClickListener {
    void onItemClick(View view, int position);
}
