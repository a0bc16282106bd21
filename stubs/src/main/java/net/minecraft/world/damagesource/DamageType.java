// Stand-in for Minecraft's DamageType.
package net.minecraft.world.damagesource;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public record DamageType(String msgId, DamageScaling scaling, float exhaustion, DamageEffects effects, DeathMessageType deathMessageType) {
	public static final Codec<DamageType> CODEC = RecordCodecBuilder.create(i -> i.group(
			Codec.STRING.fieldOf("message_id").forGetter(DamageType::msgId),
			DamageScaling.CODEC.fieldOf("scaling").forGetter(DamageType::scaling),
			Codec.FLOAT.fieldOf("exhaustion").forGetter(DamageType::exhaustion),
			DamageEffects.CODEC.optionalFieldOf("effects", DamageEffects.HURT).forGetter(DamageType::effects),
			DeathMessageType.CODEC.optionalFieldOf("death_message_type", DeathMessageType.DEFAULT).forGetter(DamageType::deathMessageType)
	).apply(i, DamageType::new));

	public DamageType(String msgId, DamageScaling scaling, float exhaustion) {
		this(msgId, scaling, exhaustion, DamageEffects.HURT, DeathMessageType.DEFAULT);
	}
}
