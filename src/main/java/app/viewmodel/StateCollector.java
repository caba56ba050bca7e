/*
 * Writes each ApiStates value collected from a flow into one of the owning view model's state
 * flows. The target is fixed once, by the selector passed at construction. Every emit casts the
 * value, stores it and returns Unit without suspending, so collection moves straight on to the
 * next value.
 */
package app.viewmodel;

import kotlin.Unit;

import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class StateCollector implements FlowCollector {

    /**
     * Fixed per instance, so each collector feeds exactly one target flow; use one instance per
     * source flow.
     */
    public final int selector;

    // ------------------------------------------------------------------
    // Constructor
    // ------------------------------------------------------------------
    public StateCollector(WeatherViewModel owner, int selector) {
        this.selector = selector;
        this.owner    = owner;
    }

    // ------------------------------------------------------------------
    // FlowCollector
    // ------------------------------------------------------------------
    // Routes each collected state to the view model flow picked by selector.
    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Selector mapping: 0 is history, 1 is astronomy, 2 is marine, 3 and 4 are both weather, 5 is
        // forecast, and any other value is search.
        switch (selector) {
            case 0: {
                // A value that is not an ApiStates throws ClassCastException here and ends the
                // collection.
                ApiStates states = (ApiStates) value;
                // StateFlow conflates by equality: storing a value equal to the current one does
                // not notify collectors.
                owner.historyState.setValue(states);
                return Unit.INSTANCE;
            }
            case 1: {
                ApiStates states = (ApiStates) value;
                owner.astronomyState.setValue(states);
                return Unit.INSTANCE;
            }
            case 2: {
                ApiStates states = (ApiStates) value;
                owner.marineState.setValue(states);
                return Unit.INSTANCE;
            }
            case 3: {
                ApiStates states = (ApiStates) value;
                owner.weatherState.setValue(states);
                return Unit.INSTANCE;
            }
            // Selectors 3 and 4 both write weatherState, so two separate sources can feed the same
            // flow, and the last value emitted wins.
            case 4: {
                ApiStates states = (ApiStates) value;
                owner.weatherState.setValue(states);
                return Unit.INSTANCE;
            }
            case 5: {
                ApiStates states = (ApiStates) value;
                owner.forecastState.setValue(states);
                return Unit.INSTANCE;
            }
            // Negative values and values above 5 all land here, for example selector 9 writes
            // searchState.
            default: {
                ApiStates states = (ApiStates) value;
                owner.searchState.setValue(states);
                return Unit.INSTANCE;
            }
        }
    }

    public final WeatherViewModel owner;
}
