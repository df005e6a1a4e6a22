/*
 * Extends the bar graph paper item with an optional three-part legend (left, center, right).
 * setLegend stores the texts, and onViewCreated, after the base class has built the view, fills
 * the legend labels and makes their row visible when at least one text is set. Static factories
 * build a complete item in a fixed order: title, one or several bars, description, then contents.
 * Each bar gets the constant 100 alongside its point value. The sample factories reuse these and
 * add marker components when contents are null or the item has no bars.
 */
package com.gardeto.android.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardeto.android.ui.auto.RManager;

public class LegendBarGraphPaperViewItem extends BarGraphPaperViewItem
{
    /**
     * Legend texts; null means that part is absent. When all three are null, onViewCreated leaves
     * the legend layout's visibility as the inflated layout defines it.
     */
    protected String _leftText;
    protected String _centerText;
    protected String _rightText;

    public LegendBarGraphPaperViewItem(int barGraphListLayoutId, int barGraphLayoutId)
    {
        super(barGraphListLayoutId, barGraphLayoutId);
    }

    public LegendBarGraphPaperViewItem(int barGraphListLayoutId)
    {
        super(barGraphListLayoutId);
    }

    /**
     * Must be called before the view is created, because onViewCreated reads these fields only at
     * that moment; any argument may be null.
     */
    public void setLegend(String left, String center, String right)
    {
        _leftText = left;
        _centerText = center;
        _rightText = right;
    }

    @Override
    protected void onViewCreated(LayoutInflater inflater, View paperView)
    {
        super.onViewCreated(inflater, paperView);

        // 凡例が一つでもあれば表示する
        LinearLayout legendLayout = (LinearLayout) paperView.findViewById(RManager.id.LegendLayout);
        // A paper layout without a LegendLayout view simply gets no legend, with no error.
        if (legendLayout != null)
        {
            // One non-null text is enough to show the whole row; for example ("Low", null, null)
            // shows the row with only the left label filled.
            if ((_leftText != null || _centerText != null || _rightText != null))
            {
                legendLayout.setVisibility(View.VISIBLE);

                TextView leftText = (TextView) paperView.findViewById(RManager.id.BarLeftText);
                TextView centerText = (TextView) paperView.findViewById(RManager.id.BarMidText);
                TextView rightText = (TextView) paperView.findViewById(RManager.id.BarRightText);

                // Null entries are passed straight to setText, which Android's TextView shows as
                // empty text, so the missing parts stay blank.
                leftText.setText(_leftText);
                centerText.setText(_centerText);
                rightText.setText(_rightText);
            }
        }
    }

    /**
     * Single-bar factory. Components are added as title, bar, description, contents; the bar list
     * is hosted in ItemChildrenLayout.
     */
    public static LegendBarGraphPaperViewItem createLegendBarGraphPaperViewItem(int paperViewLayoutId, int barItemLayoutId, String title, String desc, String legendLeft, String legendCenter,
                                                                             String legendRight, String graphTitle, int point, boolean showPointText, String contents)
    {
        // 1つだけ
        LegendBarGraphPaperViewItem barGraph = new LegendBarGraphPaperViewItem(RManager.id.ItemChildrenLayout);
        barGraph.setLegend(legendLeft, legendCenter, legendRight);

        barGraph.setLayout(paperViewLayoutId);
        barGraph.addComponent(new PaperViewItem.Component(RManager.id.TitleText, title));
        BarGraphItem barItem = new BarGraphItem(graphTitle, 100, point, barItemLayoutId, RManager.id.BarItemTitleTextView, RManager.id.BarItemProgressBar);
        barGraph.addBarGraphItem(barItem);
        barGraph.addComponent(new PaperViewItem.Component(RManager.id.DescText, desc));
        barGraph.addComponent(new PaperViewItem.Component(RManager.id.ContentsText, contents));

        return barGraph;
    }

    /**
     * Multi-bar factory. The bar count comes from points.length, and graphTitle needs at least
     * that many entries. Layout ids cycle by modulo: 3 points with 2 layout ids use ids[0],
     * ids[1], ids[0]. An empty barItemLayoutId with non-empty points hits a division by zero.
     */
    public static LegendBarGraphPaperViewItem createLegendBarGraphPaperViewItem(int paperViewLayoutId, int[] barItemLayoutId, String title, String desc, String legendLeft,
                                                                             String legendCenter, String legendRight, String[] graphTitle, int []points, boolean showPointText, String contents)
    {
        // いくつか可能 バーだけ
        LegendBarGraphPaperViewItem barGraph = new LegendBarGraphPaperViewItem(RManager.id.ItemChildrenLayout);
        barGraph.setLegend(legendLeft, legendCenter, legendRight);

        barGraph.setLayout(paperViewLayoutId);
        barGraph.addComponent(new PaperViewItem.Component(RManager.id.TitleText, title));
        for (int i = 0; i < points.length; ++i)
        {
            BarGraphItem barItem = new BarGraphItem(graphTitle[i], 100, points[i], barItemLayoutId[i%barItemLayoutId.length], RManager.id.BarItemTitleTextView, RManager.id.BarItemProgressBar);
            barGraph.addBarGraphItem(barItem);
        }
        barGraph.addComponent(new PaperViewItem.Component(RManager.id.DescText, desc));
        barGraph.addComponent(new PaperViewItem.Component(RManager.id.ContentsText, contents));

        return barGraph;
    }

    /**
     * Builds the array-based item, then adds placeholder marks so an incomplete sample still shows
     * where contents and bars belong.
     */
    public static LegendBarGraphPaperViewItem createLegendBarGraphPaperSampleViewItem(
            int paperViewLayoutId,
            int[] barItemLayoutId,
            String title,
            String desc,
            String legendLeft,
            String legendCenter,
            String legendRight,
            String[] graphTitle,
            int[] points,
            boolean showPointText,
            String contents)
    {
        LegendBarGraphPaperViewItem bar = createLegendBarGraphPaperViewItem(
                paperViewLayoutId,
                barItemLayoutId,
                title,
                desc,
                legendLeft,
                legendCenter,
                legendRight,
                graphTitle,
                points,
                showPointText,
                contents);

        // The mark is added with null text and only when no contents string was given.
        if (contents == null)
        {
            bar.addComponent(new PaperViewItem.Component(RManager.id.ContentsTextSampleMark, null));
        }
        // With the array factory this holds when points is empty, since bars are added once per
        // point.
        if (bar.getBarGraphItemList().size() == 0)
        {
            bar.addComponent(new PaperViewItem.Component(RManager.id.ItemChildrenLayoutSampleMark, null));
        }

        return bar;
    }

    /**
     * Same marker logic as the array version, built on the single-bar factory.
     */
    public static LegendBarGraphPaperViewItem createLegendBarGraphPaperSampleViewItem(
            int paperViewLayoutId,
            int barItemLayoutId,
            String title,
            String desc,
            String legendLeft,
            String legendCenter,
            String legendRight,
            String graphTitle,
            int point,
            boolean showPointText,
            String contents)
    {
        LegendBarGraphPaperViewItem bar = createLegendBarGraphPaperViewItem(
                paperViewLayoutId,
                barItemLayoutId,
                title,
                desc,
                legendLeft,
                legendCenter,
                legendRight,
                graphTitle,
                point,
                showPointText,
                contents);

        if (contents == null)
        {
            bar.addComponent(new PaperViewItem.Component(RManager.id.ContentsTextSampleMark, null));
        }
        if (bar.getBarGraphItemList().size() == 0)
        {
            bar.addComponent(new PaperViewItem.Component(RManager.id.ItemChildrenLayoutSampleMark, null));
        }

        return bar;
    }
}
