/*
 * Declares the three views of a calendar screen layout as final fields on a data-binding base
 * class and leaves the binding behaviour to a concrete subclass. The constructor forwards the
 * binding component, root and local field count to ViewDataBinding and stores the views it
 * receives.
 */
package com.caldatra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.caldatra.spirit.widget.group.GroupRecyclerView;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public abstract class FragmentHomeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final GroupRecyclerView recyclerView;

  public FragmentHomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarLayout calendarLayout, CalendarView calendarView, GroupRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.recyclerView = recyclerView;
  }
}
