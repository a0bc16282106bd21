// Stand-in for Reliable Recipe Viewer's client plugin.
package cc.cassian.rrv.api;

public interface ReliableRecipeViewerClientPlugin {
	void onIntegrationInitialize();
}
