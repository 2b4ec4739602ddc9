package com.ralrolor.dzokhn.ui.home.supply.supplyhall.demand;

/**
 * Tab of DemandFragment; shows the same list screen as DemandOneFragment (its binding is found
 * through the superclass).
 */
public class DemandTwoFragment extends DemandOneFragment {
}
