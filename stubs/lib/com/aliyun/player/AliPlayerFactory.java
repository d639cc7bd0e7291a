// Stand-in for the Aliyun video player SDK (com.aliyun.player), a native SDK that no registry here
// serves and that is not rebuilt: makes the player (see StandInPlayer).
package com.aliyun.player;

import android.content.Context;

public class AliPlayerFactory {

    public static AliPlayer createAliPlayer(Context context) {
        return new StandInPlayer();
    }
}
