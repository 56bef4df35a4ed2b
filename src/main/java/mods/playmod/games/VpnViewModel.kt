package mods.playmod.games

import androidx.lifecycle.ViewModel

class VpnViewModel : ViewModel()
