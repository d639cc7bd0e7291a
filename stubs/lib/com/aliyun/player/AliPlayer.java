// Stand-in for the Aliyun video player SDK (com.aliyun.player), a native SDK that no registry here
// serves and that is not rebuilt: the player with the sources the app hands it.
package com.aliyun.player;

import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;

public interface AliPlayer extends IPlayer {

    void setDataSource(UrlSource source);

    void setDataSource(VidSts source);
}
