// Stand-in for Fabric Loader's Knot class loading.
package net.fabricmc.loader.impl.launch;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;

import java.lang.instrument.*;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class StandInAgent {
	private static final ThreadLocal<Boolean> TRANSFORMING = ThreadLocal.withInitial(() -> false);

	public static void premain(String args, Instrumentation instrumentation) throws ReflectiveOperationException {
		// Named outright: Mixin's own service list fails on LaunchWrapper's when that jar comes first.
		System.setProperty("mixin.service", StandInMixinService.class.getName());
		MixinBootstrap.init();
		// MixinExtras registers itself with the transformer, so the transformer comes first.
		IMixinTransformer transformer = StandInMixinService.transformerFactory.createTransformer();
		MixinExtrasBootstrap.init();
		StandInMod.all().forEach(mod -> mod.mixinConfigs().forEach(Mixins::addConfiguration));
		// The stand-in is a client, so client-only configs and mixins apply too.
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		instrumentation.addTransformer(new ClassFileTransformer() {
			@Override
			public byte[] transform(ClassLoader loader, String className, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
				// Classes loaded while Mixin itself works are its own, and pass through.
				if (loader == null || className == null || TRANSFORMING.get()) {
					return null;
				}
				TRANSFORMING.set(true);
				try {
					String name = className.replace('/', '.');
					return transformer.transformClassBytes(name, name, bytes);
				} catch (Throwable e) {
					// The JVM ignores a transformer's exception; a broken class file makes the class fail to load instead.
					System.err.println("Mixin failed on " + className + ": " + e);
					e.printStackTrace();
					return new byte[4];
				} finally {
					TRANSFORMING.set(false);
				}
			}
		});
	}
}
