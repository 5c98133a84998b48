/*
 * Feeds an expandable list where group i takes its title from groupTitles[i] and its rows from
 * groupBeans[i]. The two lists must therefore line up by index, and groupBeans must be at least as
 * long as groupTitles, or getChildrenCount throws. Each view is inflated only when the list passes
 * no recycled one, then refilled from the data at its position.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView
import com.caldatra.base.bean.CommonPhoneBean
import com.caldatra.spirit.R

/**
 * Groups of service numbers for an ExpandableListView: each group title over its names and
 * numbers. It reads the lists it is given, so it shows what they hold when the list asks.
 */
class PhoneGroupAdapter(
    private val context: Context,
    private val groupTitles: List<String>,
    private val groupBeans: List<List<CommonPhoneBean>>
) : BaseExpandableListAdapter() {

    override fun getGroupCount(): Int = groupTitles.size

    override fun getChildrenCount(groupPosition: Int): Int = groupBeans[groupPosition].size

    override fun getGroup(groupPosition: Int): Any = groupTitles[groupPosition]

    override fun getChild(groupPosition: Int, childPosition: Int): Any =
        groupBeans[groupPosition][childPosition]

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    /**
     * Ids are bare positions, so the first child of every group gets 0; hasStableIds returning
     * false matches this.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun hasStableIds(): Boolean = false

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val view = convertView
            ?: LayoutInflater.from(context).inflate(R.layout.item_phone_group, parent, false)
        // A recycled view still shows its old text, so the title must be set here on every call,
        // not only after inflation.
        view.findViewById<TextView>(R.id.tv_group_name).text = groupTitles[groupPosition]
        return view
    }

    override fun getChildView(
        groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?
    ): View {
        val view = convertView
            ?: LayoutInflater.from(context).inflate(R.layout.item_phone_child, parent, false)
        val bean = groupBeans[groupPosition][childPosition]
        view.findViewById<TextView>(R.id.tv_name).text = bean.name
        view.findViewById<TextView>(R.id.tv_code).text = bean.code
        return view
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true
}
