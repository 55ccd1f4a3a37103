/*
 * Observable data-binding model holding a system user full name and a toolbar visibility flag;
 * each setter stores its value and notifies the matching BR property so bound views update.
 */
package abs.eca.model;

import abs.eca.BR;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class NavigationModel extends BaseObservable {

    private String systemUserFullName;
    private boolean toolbarVisible;

    @Bindable
    public String getSystemUserFullName() {
        return this.systemUserFullName;
    }

    public void setSystemUserFullName(String systemUserFullName) {
        this.systemUserFullName = systemUserFullName;
        notifyPropertyChanged(BR.systemUserFullName);
    }

    @Bindable
    public boolean isToolbarVisible() {
        return this.toolbarVisible;
    }

    public void setToolbarVisible(boolean toolbarVisible) {
        this.toolbarVisible = toolbarVisible;
        notifyPropertyChanged(BR.toolbarVisible);
    }
}
