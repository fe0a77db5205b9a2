// Stand-in for MagicIndicator's IPagerNavigator (net.lucode.hackware.magicindicator, not served):
// the view that draws the indicator and follows the pager's scroll events.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();
}
