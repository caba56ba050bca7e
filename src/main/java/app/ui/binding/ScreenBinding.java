/*
 * Uses the same six Object fields for two roles. inflate fills them with a forecast day item's
 * views. The setters and build assemble an AppComponent from six inputs, and each field is paired
 * by name with one view and one builder input. Because build casts every field to its builder
 * type, an instance should serve only one role. The builder path calls the six setters in any
 * order, then build, which wires memoized Dagger providers into a new component.
 */
package app.ui.binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.talrevio.tech.roomtemperature.R;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import di.AppComponent;
import di.DefaultProvider;
import di.InstanceProvider;
import di.ScreenFactory;
import di.ViewModelFactory;
import modules.ModuleProvider;
import prefs.Preferences;
import repository.Repository;
import usecase.UseCase;
import util.AppModule;

// Each field holds either a view of the inflated layout or an input of the component builder.
public final class ScreenBinding {
  /**
   * Holds the root ConstraintLayout after inflate, or the Context after setContext. build requires
   * the Context.
   */
  public Object rootOrContext;

  /**
   * Holds the conditionLabel TextView after inflate, or the first Preferences after
   * setPreferences.
   */
  public Object titleOrPreferences;

  /**
   * Holds the date TextView after inflate, or the second Preferences after setSecondPreferences.
   */
  public Object subtitleOrSecondPreferences;

  /**
   * Holds the dayName TextView after inflate, or the AppModule after setAppModule.
   */
  public Object textOrAppModule;

  /**
   * Holds the tempMaxMin TextView after inflate, or the UseCase after setUseCase.
   */
  public Object labelOrUseCase;

  /**
   * Holds the conditionView ImageView after inflate, or the Repository after setRepository.
   */
  public Object imageOrRepository;

  /**
   * Returns a new instance each call, so the views of one item never share a holder with another.
   */
  @NonNull
  public static ScreenBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent) {
    // parent only supplies layout params because attachToRoot is false. The caller is responsible
    // for adding the view.
    View view = layoutInflater.inflate(R.layout.forecast_day_item, parent, false);
    // id tracks the lookup in progress so the exception below names the first view that is
    // missing.
    int id = R.id.backgroundDay;
    // backgroundDay and cardDay are only checked for presence. Neither view is kept in a field.
    if((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.backgroundDay) != null) {
      id = R.id.cardDay;
      if((MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardDay) != null) {
        id = R.id.conditionLabel;
        TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.conditionLabel);
        if(title != null) {
          id = R.id.conditionView;
          ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.conditionView);
          if(image != null) {
            id = R.id.date;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(view, R.id.date);
            if(subtitle != null) {
              id = R.id.dayName;
              TextView text = (TextView) ViewBindings.findChildViewById(view, R.id.dayName);
              if(text != null) {
                id = R.id.tempMaxMin;
                TextView label = (TextView) ViewBindings.findChildViewById(view, R.id.tempMaxMin);
                if(label != null) {
                  // Reached only when all seven lookups succeed. The cast assumes the layout's top
                  // view is a ConstraintLayout.
                  ConstraintLayout root = (ConstraintLayout) view;
                  ScreenBinding screenBinding = new ScreenBinding();
                  screenBinding.rootOrContext = root;
                  screenBinding.titleOrPreferences = title;
                  screenBinding.imageOrRepository = image;
                  screenBinding.subtitleOrSecondPreferences = subtitle;
                  screenBinding.textOrAppModule = text;
                  screenBinding.labelOrUseCase = label;
                  return screenBinding;
                }
              }
            }
          }
        }
      }
    }
    // Reached on the first failed lookup. For example, if date is missing, id is R.id.date here
    // and its full resource name ends the message.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  /**
   * Stores the Context that build checks and casts first. Calling this on an inflated instance
   * replaces the root view reference.
   */
  public void setContext(Context context) {
    this.rootOrContext = context;
  }

  public void setPreferences(Preferences preferences) {
    this.titleOrPreferences = preferences;
  }

  public void setSecondPreferences(Preferences preferences) {
    this.subtitleOrSecondPreferences = preferences;
  }

  /**
   * Creates a new AppComponent on every call. On an instance filled by inflate, the first cast
   * fails because the root is a ConstraintLayout, not a Context.
   */
  public AppComponent build() {
    // Each Dagger builder check throws if its field is still null, so all six setters must have
    // run. All checks finish before any component state is created.
    Preconditions.checkBuilderRequirement((Context) this.rootOrContext, Context.class);
    Preconditions.checkBuilderRequirement((Preferences) this.titleOrPreferences, Preferences.class);
    Preconditions.checkBuilderRequirement((Preferences) this.subtitleOrSecondPreferences,
        Preferences.class);
    Preconditions.checkBuilderRequirement((AppModule) this.textOrAppModule, AppModule.class);
    Preconditions.checkBuilderRequirement((UseCase) this.labelOrUseCase, UseCase.class);
    Preconditions.checkBuilderRequirement((Repository) this.imageOrRepository, Repository.class);
    Context context = (Context) this.rootOrContext;
    Preferences preferences = (Preferences) this.titleOrPreferences;
    Preferences secondPreferences = (Preferences) this.subtitleOrSecondPreferences;
    AppModule appModule = (AppModule) this.textOrAppModule;
    UseCase useCase = (UseCase) this.labelOrUseCase;
    Repository repository = (Repository) this.imageOrRepository;
    // Fields are filled in dependency order. Later providers read component fields set just above
    // them, so reordering these steps would hand null providers to their factories.
    AppComponent component = new AppComponent();
    component.appModuleProvider = InstanceProvider.of(appModule);
    component.secondPreferencesProvider = InstanceProvider.of(secondPreferences);
    component.preferencesProvider = InstanceProvider.of(preferences);
    InstanceProvider useCaseProvider = component.useCaseProvider = InstanceProvider.of(useCase);
    // DoubleCheck.provider memoizes its delegate, so each wrapped factory runs at most once per
    // component. moduleProvider must be assigned before contextModuleProvider and
    // viewModelFactoryProvider, which both read it.
    component.moduleProvider = DoubleCheck.provider(new ModuleProvider(component.appModuleProvider,
        component.secondPreferencesProvider, component.preferencesProvider, useCaseProvider, 0));
    // The Context is stored as a plain instance provider for the screen factory and is also
    // wrapped in a memoized provider that only the context module receives.
    InstanceProvider contextProvider = component.contextProvider = InstanceProvider.of(context);
    Provider contextValueProvider =
        DoubleCheck.provider(new InstanceProvider(contextProvider, 1));
    component.contextModuleProvider = DoubleCheck.provider(
        new ModuleProvider(component.appModuleProvider, component.moduleProvider,
            component.preferencesProvider, contextValueProvider, 1));
    component.screenFactoryProvider = DoubleCheck.provider(
        new ScreenFactory(component.contextProvider, component.preferencesProvider));
    // The repository's instance provider is not stored on the component. Only its memoized wrapper
    // reaches the view model factory.
    InstanceProvider repositoryProvider = InstanceProvider.of(repository);
    Provider repositoryValueProvider =
        DoubleCheck.provider(new InstanceProvider(repositoryProvider, 0));
    component.viewModelFactoryProvider = DoubleCheck.provider(
        new ViewModelFactory(component.appModuleProvider, component.useCaseProvider,
            component.moduleProvider, repositoryValueProvider, component.preferencesProvider));
    // Even the shared DefaultProvider.INSTANCE is wrapped, so it is reached through the same
    // memoizing type as the other providers.
    component.defaultProvider = DoubleCheck.provider(DefaultProvider.INSTANCE);
    return component;
  }

  public void setAppModule(AppModule appModule) {
    this.textOrAppModule = appModule;
  }

  public void setUseCase(UseCase useCase) {
    this.labelOrUseCase = useCase;
  }

  public void setRepository(Repository repository) {
    this.imageOrRepository = repository;
  }
}
