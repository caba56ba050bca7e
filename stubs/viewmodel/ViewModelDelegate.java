package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

/**
 * Another of the recovered code's names for androidx.lifecycle.ViewModelLazy:
 * lifecycle.ViewModelDelegate.
 */
public final class ViewModelDelegate<VM extends ViewModel> extends lifecycle.ViewModelDelegate<VM> {
    public ViewModelDelegate(kotlin.reflect.KClass<VM> viewModelClass, Function0<ViewModelStore> storeProducer,
            Function0<ViewModelProvider.Factory> factoryProducer, Function0<CreationExtras> extrasProducer) {
        super(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }
}
