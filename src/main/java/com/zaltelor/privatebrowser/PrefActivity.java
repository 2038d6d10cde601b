/*
 * Shows the settings screen built from the prefrence XML. It listens for shared preference changes
 * so that each list setting's summary shows its chosen entry.
 */
package com.zaltelor.privatebrowser;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;

import com.lordeTor.PrivateBrowser.R;

/**
 * PrefActivity Activity for setting different settings
 */
public class PrefActivity extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener{


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    addPreferencesFromResource(R.xml.prefrence);
    // Every change to this screen's shared preferences calls onSharedPreferenceChanged with the
    // changed key.
    getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    updateSummary(findPreference(getString(R.string.pref_user_agent)));
  }

  @Override
  public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
   updateSummary(findPreference(key));
  }

  private void updateSummary(Preference preference) {
      // Only ListPreference rows get a summary. Other types and a null lookup fail instanceof and
      // are ignored.
      if (preference instanceof ListPreference){
      ListPreference list = (ListPreference)preference;
      list.setSummary(list.getEntry());
    }
  }
}
