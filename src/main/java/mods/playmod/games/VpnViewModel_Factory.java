/*
 * Supplies VpnViewModel objects; get and newInstance each build a new one through its no-argument
 * constructor.
 */
package mods.playmod.games;

public final class VpnViewModel_Factory {
    public VpnViewModel get() {
        return newInstance();
    }

    public static VpnViewModel_Factory create() {
        return new VpnViewModel_Factory();
    }

    public static VpnViewModel newInstance() {
        return new VpnViewModel();
    }
}
