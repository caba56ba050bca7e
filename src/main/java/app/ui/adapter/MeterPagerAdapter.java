/*
 * Supplies the fragments for a ViewPager2 page set picked by pageType: 0 gives four digital-meter
 * fragments, 1 gives seven analog-meter fragments, and any other value gives two thermometer
 * fragments. getItemCount fixes how many positions the pager asks for, and createFragment maps
 * each of those positions to a new fragment, so the two switches must stay in step when pages are
 * added or removed.
 */
package app.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeter2Fragment;
import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeter3Fragment;
import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeter4Fragment;
import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeter5Fragment;
import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeter6Fragment;
import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeter7Fragment;
import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeterFragment;
import com.talrevio.tech.roomtemperature.presentation.fragments.Digital1Fragment;
import com.talrevio.tech.roomtemperature.presentation.fragments.Digital2Fragment;
import com.talrevio.tech.roomtemperature.presentation.fragments.Digital3Fragment;
import com.talrevio.tech.roomtemperature.presentation.fragments.Digital4Fragment;
import com.talrevio.tech.roomtemperature.presentation.fragments.ThermameteFragment;
import com.talrevio.tech.roomtemperature.presentation.fragments.Thermameter1Fragment;

public final class MeterPagerAdapter extends FragmentStateAdapter {
   /**
    * Fixed at construction; both methods switch on it, so one adapter never mixes page sets.
    */
   public final int pageType;

   public MeterPagerAdapter(FragmentActivity fm, int pageType) {
      super(fm);
      this.pageType = pageType;
   }

   @Override
   public final Fragment createFragment(int position) {
      // Each call returns a new instance, which FragmentStateAdapter requires because it manages
      // those fragments' lifecycles.
      switch (this.pageType) {
         case 0:
            Fragment digitalFragment;
            switch (position) {
               case 0:
                  digitalFragment = new Digital1Fragment();
                  break;
               case 1:
                  digitalFragment = new Digital2Fragment();
                  break;
               case 2:
                  digitalFragment = new Digital3Fragment();
                  break;
               case 3:
                  digitalFragment = new Digital4Fragment();
                  break;
               // With a count of 4 the pager asks only for positions 0 to 3, so this fallback is
               // reached only by a direct call with a larger position.
               default:
                  digitalFragment = new AnalogMeterFragment();
            }

            return digitalFragment;
         case 1:
            Fragment analogFragment;
            // Positions 0 to 6 map in order to AnalogMeterFragment and then AnalogMeter2Fragment
            // through AnalogMeter7Fragment, matching the count of 7.
            switch (position) {
               case 0:
                  analogFragment = new AnalogMeterFragment();
                  break;
               case 1:
                  analogFragment = new AnalogMeter2Fragment();
                  break;
               case 2:
                  analogFragment = new AnalogMeter3Fragment();
                  break;
               case 3:
                  analogFragment = new AnalogMeter4Fragment();
                  break;
               case 4:
                  analogFragment = new AnalogMeter5Fragment();
                  break;
               case 5:
                  analogFragment = new AnalogMeter6Fragment();
                  break;
               case 6:
                  analogFragment = new AnalogMeter7Fragment();
                  break;
               default:
                  analogFragment = new AnalogMeterFragment();
            }

            return analogFragment;
         default:
            Fragment thermometerFragment;
            switch (position) {
               case 0:
                  thermometerFragment = new ThermameteFragment();
                  break;
               case 1:
                  thermometerFragment = new Thermameter1Fragment();
                  break;
               // With a count of 2 only positions 0 and 1 are requested; anything else falls back
               // to AnalogMeterFragment.
               default:
                  thermometerFragment = new AnalogMeterFragment();
            }

            return thermometerFragment;
      }
   }

   @Override
   public final int getItemCount() {
      // Each count must equal the number of explicit cases in createFragment for that pageType;
      // for example, pageType 1 has cases 0 to 6 and returns 7.
      switch (this.pageType) {
         case 0:
            return 4;
         case 1:
            return 7;
         default:
            return 2;
      }
   }
}
