// Stand-in for ChipsLayoutManager (not served): vertical gravity of one item inside its row.
package com.beloo.widget.chipslayoutmanager.gravity;

public interface IChildGravityResolver {
    int getItemGravity(int position);
}
