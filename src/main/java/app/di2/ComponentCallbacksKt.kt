package app.di2

import android.content.ComponentCallbacks
import sn.a_2
import sn.c_2
import app.koin.bootstrap.d_2

fun ComponentCallbacks.getKoin(): a_2 =
    if (this is c_2) {
        this.a()
    } else {
        d_2.b.a()
    }
