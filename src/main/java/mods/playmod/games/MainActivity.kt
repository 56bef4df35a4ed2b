package mods.playmod.games

import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity()
