// Stand-in for FlycoTabLayout's OnTabSelectListener (com.flyco.tablayout), which is not served; see
// ../SegmentTabLayout.kt.
package com.flyco.tablayout.listener

interface OnTabSelectListener {
    fun onTabSelect(position: Int)
    fun onTabReselect(position: Int)
}
