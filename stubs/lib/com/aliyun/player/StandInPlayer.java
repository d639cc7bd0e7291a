// Stand-in for the Aliyun video player SDK (com.aliyun.player), a native SDK and renderer that no
// registry here serves and that is not rebuilt. It decodes and draws nothing: it takes its source
// and display and reports through the app's listeners what a device reports while playing. No
// source gives it a length, so every source plays for a nominal NOMINAL_DURATION_MS; the position
// moves on the main looper at the set speed, reported each second as InfoCode.CurrentPosition,
// and reaching the end reports completion. prepare() fails with ERROR_GENERAL_EIO when there is no
// source, an empty URL or video id, or a local file that does not exist. Callbacks are posted to
// the main looper, as a device delivers them; release() drops those still pending.
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;

import java.io.File;

class StandInPlayer implements AliPlayer {

    static final long NOMINAL_DURATION_MS = 10 * 60 * 1000;
    private static final long TICK_MS = 1000;
    private static final int IDLE = 0, INITIALIZED = 1, PREPARED = 2, STARTED = 3, PAUSED = 4,
            STOPPED = 5, COMPLETION = 6, ERROR = 7;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private PlayerConfig config = new PlayerConfig();
    private SurfaceHolder display;
    private Object source;
    private boolean autoPlay;
    private float speed = 1f;
    private int state = IDLE;
    private long duration;
    private long position;
    private boolean rendered;

    private OnLoadingStatusListener loadingStatusListener;
    private OnPreparedListener preparedListener;
    private OnCompletionListener completionListener;
    private OnSeekCompleteListener seekCompleteListener;
    private OnStateChangedListener stateChangedListener;
    private OnErrorListener errorListener;
    private OnRenderingStartListener renderingStartListener;
    private OnInfoListener infoListener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            position = Math.min(duration, position + (long) (TICK_MS * speed));
            if (infoListener != null) {
                infoListener.onInfo(new InfoBean(InfoCode.CurrentPosition, position));
            }
            if (position >= duration) {
                setState(COMPLETION);
                if (completionListener != null) {
                    completionListener.onCompletion();
                }
            } else {
                handler.postDelayed(this, TICK_MS);
            }
        }
    };

    @Override
    public void setDataSource(UrlSource source) {
        setSource(source);
    }

    @Override
    public void setDataSource(VidSts source) {
        setSource(source);
    }

    private void setSource(Object source) {
        handler.removeCallbacks(tick);
        this.source = source;
        setState(INITIALIZED);
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        // The holder is stored, but nothing is ever drawn onto it, whereas the real SDK renders
        // decoded frames to this surface.
        display = holder;
    }

    @Override
    public void redraw() {
        // nothing is drawn
    }

    @Override
    public PlayerConfig getConfig() {
        return config;
    }

    @Override
    public void setConfig(PlayerConfig config) {
        // The settings are kept only so getConfig() can return them; their buffering and timeout
        // values change nothing here, while the real SDK applies them when loading.
        this.config = config;
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    public void prepare() {
        handler.removeCallbacks(tick);
        position = 0;
        duration = 0;
        rendered = false;
        final String problem = sourceProblem();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (problem != null) {
                    setState(ERROR);
                    if (errorListener != null) {
                        errorListener.onError(new ErrorInfo(ErrorCode.ERROR_GENERAL_EIO, problem, ""));
                    }
                    return;
                }
                duration = NOMINAL_DURATION_MS;
                setState(PREPARED);
                if (preparedListener != null) {
                    preparedListener.onPrepared();
                }
                if (autoPlay) {
                    start();
                }
            }
        });
    }

    private String sourceProblem() {
        if (source instanceof VidSts) {
            String vid = ((VidSts) source).getVid();
            return vid == null || vid.isEmpty() ? "empty video id" : null;
        }
        if (source instanceof UrlSource) {
            String uri = ((UrlSource) source).getUri();
            if (uri == null || uri.isEmpty()) {
                return "empty url";
            }
            String path = uri.startsWith("file://") ? uri.substring("file://".length()) : uri;
            boolean local = !path.contains("://");
            return local && !new File(path).exists() ? "file not found: " + path : null;
        }
        return "no data source";
    }

    @Override
    public void start() {
        if (state != PREPARED && state != PAUSED) {
            return;
        }
        setState(STARTED);
        if (!rendered) {
            rendered = true;
            // Buffering is reported once, on the first start after prepare, as a jump straight to
            // 100 percent at a network speed of 0; the real SDK reports real loading progress and
            // reports it again whenever playback rebuffers.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (loadingStatusListener != null) {
                        loadingStatusListener.onLoadingBegin();
                        loadingStatusListener.onLoadingProgress(100, 0f);
                        loadingStatusListener.onLoadingEnd();
                    }
                    if (renderingStartListener != null) {
                        renderingStartListener.onRenderingStart();
                    }
                }
            });
        }
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, TICK_MS);
    }

    @Override
    public void pause() {
        if (state == STARTED) {
            handler.removeCallbacks(tick);
            setState(PAUSED);
        }
    }

    @Override
    public void stop() {
        handler.removeCallbacks(tick);
        setState(STOPPED);
    }

    @Override
    public void release() {
        handler.removeCallbacksAndMessages(null);
        loadingStatusListener = null;
        preparedListener = null;
        completionListener = null;
        seekCompleteListener = null;
        stateChangedListener = null;
        errorListener = null;
        renderingStartListener = null;
        infoListener = null;
        source = null;
        display = null;
        state = IDLE;
    }

    @Override
    public void seekTo(long to, SeekMode mode) {
        if (duration == 0) {
            return;
        }
        position = Math.max(0, Math.min(to, duration));
        final long at = position;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (seekCompleteListener != null) {
                    seekCompleteListener.onSeekComplete();
                }
                if (infoListener != null) {
                    infoListener.onInfo(new InfoBean(InfoCode.CurrentPosition, at));
                }
            }
        });
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public float getSpeed() {
        return speed;
    }

    @Override
    public void setSpeed(float speed) {
        this.speed = speed;
    }

    private void setState(final int newState) {
        state = newState;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (stateChangedListener != null) {
                    stateChangedListener.onStateChanged(newState);
                }
            }
        });
    }

    @Override
    public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
        loadingStatusListener = listener;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        seekCompleteListener = listener;
    }

    @Override
    public void setOnStateChangedListener(OnStateChangedListener listener) {
        stateChangedListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }

    @Override
    public void setOnRenderingStartListener(OnRenderingStartListener listener) {
        renderingStartListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        infoListener = listener;
    }

    @Override
    public void setOnTrackChangedListener(OnTrackChangedListener listener) {
        // there are no tracks to switch, so it is never called back
    }
}
