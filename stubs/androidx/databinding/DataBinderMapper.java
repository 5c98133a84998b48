package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Replacement for the data binding runtime (androidx.databinding, not served here): maps a layout
 * to its generated binding class. Each module's generated DataBinderMapperImpl extends it.
 */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /**
     * Unlike the library, a mapper that finds nothing ends the search here. The library then loads
     * feature mappers registered by class name and asks again.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
