package mods.playmod.games.data.models

//an app of the list: its title and icon url, and the size shown in MB
class GameDetail(val title: String, val icon: String) {
    var size: Int = 0
}
