package unnamed;

/**
 * 화면 크기 변경(ResolutionCtrl.resizeView)에 참여하는 뷰: 하위 뷰의 크기를 바꾸기 전과 후에 불린다.
 */
public interface EventListener {
	void onBeforeResize(ScaleFactor factor);

	void onAfterResize(ScaleFactor factor);
}
