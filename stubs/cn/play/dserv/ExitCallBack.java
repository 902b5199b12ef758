package cn.play.dserv;

/** Stand-in for the exit service's callback. */
public interface ExitCallBack {
	void exit();

	void cancel();
}
