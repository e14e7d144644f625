// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * A living entity: health, attributes (from its type's defaults) with modifiers, effects that
 * count down each tick, damage with the game's invulnerability frames and resistance, and what
 * it holds in its hands. A non-player is removed when it dies.
 */
public abstract class LivingEntity extends Entity {
	private final Map<Holder<Attribute>, AttributeInstance> attributes;
	private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final ItemStack[] handItems = {ItemStack.EMPTY, ItemStack.EMPTY};
	private float health;
	public float yBodyRot;
	public float yBodyRotO;
	public float yHeadRot;
	public int hurtTime;
	public int deathTime;
	public int invulnerableTime;
	public final WalkAnimationState walkAnimation = new WalkAnimationState();
	private float lastHurt;
	private BlockPos sleepingPos;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = DefaultAttributes.getSupplier(type).createInstances();
		this.health = getMaxHealth();
	}

	public static AttributeSupplier.Builder createLivingAttributes() {
		return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.KNOCKBACK_RESISTANCE).add(Attributes.MOVEMENT_SPEED);
	}

	public AttributeInstance getAttribute(Holder<Attribute> attribute) {
		return attributes.get(attribute);
	}

	public double getAttributeValue(Holder<Attribute> attribute) {
		AttributeInstance instance = attributes.get(attribute);
		if (instance == null)
			throw new IllegalArgumentException("Can't find attribute " + attribute.value());
		return instance.getValue();
	}

	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		this.health = Math.max(0, Math.min(getMaxHealth(), health));
	}

	public float getMaxHealth() {
		return (float) getAttributeValue(Attributes.MAX_HEALTH);
	}

	public boolean isDeadOrDying() {
		return health <= 0;
	}

	@Override
	public boolean isAlive() {
		return !isRemoved() && health > 0;
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		if (!isAlive() || isInvulnerableTo(source))
			return false;
		MobEffectInstance resistance = getEffect(MobEffects.RESISTANCE);
		if (resistance != null && !source.bypassesInvulnerability())
			amount = amount * Math.max(0, 1 - 0.2F * (resistance.getAmplifier() + 1));
		// Within the first half of the invulnerability frames only a harder hit counts, by the
		// difference.
		if (invulnerableTime > 10 && !source.bypassesInvulnerability()) {
			if (amount <= lastHurt)
				return false;
			float extra = amount - lastHurt;
			lastHurt = amount;
			amount = extra;
		} else {
			lastHurt = amount;
			invulnerableTime = 20;
			hurtTime = 10;
		}
		// No armor, enchantment protection or absorption reduces the amount before this, unlike
		// the game.
		setHealth(health - amount);
		if (health <= 0)
			die(source);
		return true;
	}

	/**
	 * Always false in this stub, while the game also checks the entity's invulnerable flag and
	 * immunities such as fire.
	 */
	protected boolean isInvulnerableTo(DamageSource source) {
		return false;
	}

	/**
	 * Removes the entity at once. The game instead lets deathTime count up for a death animation
	 * and removes the entity after that, so deathTime is never advanced here.
	 */
	protected void die(DamageSource source) {
		remove(RemovalReason.KILLED);
	}

	/** Pushes it away from (x, z), as a hit from that side does. */
	public void knockback(double strength, double x, double z) {
		strength *= 1 - getAttributeValue(Attributes.KNOCKBACK_RESISTANCE);
		if (strength <= 0)
			return;
		Vec3 old = getDeltaMovement();
		Vec3 push = new Vec3(x, 0, z).normalize().scale(strength);
		setDeltaMovement(old.x / 2 - push.x, onGround() ? Math.min(0.4, old.y / 2 + strength) : old.y, old.z / 2 - push.z);
	}

	public boolean addEffect(MobEffectInstance effect) {
		MobEffectInstance old = activeEffects.get(effect.getEffect());
		if (old != null && (old.getAmplifier() > effect.getAmplifier() || old.getAmplifier() == effect.getAmplifier() && old.getDuration() >= effect.getDuration()))
			return false;
		removeEffect(effect.getEffect());
		activeEffects.put(effect.getEffect(), effect);
		MobEffect type = effect.getEffect().value();
		AttributeInstance attribute = type.getAttribute() == null ? null : getAttribute(type.getAttribute());
		if (attribute != null)
			attribute.addTransientModifier(type.createModifier(effect.getAmplifier()));
		return true;
	}

	public boolean hasEffect(Holder<MobEffect> effect) {
		return activeEffects.containsKey(effect);
	}

	public MobEffectInstance getEffect(Holder<MobEffect> effect) {
		return activeEffects.get(effect);
	}

	public boolean removeEffect(Holder<MobEffect> effect) {
		MobEffectInstance old = activeEffects.remove(effect);
		if (old == null)
			return false;
		MobEffect type = effect.value();
		AttributeInstance attribute = type.getAttribute() == null ? null : getAttribute(type.getAttribute());
		if (attribute != null)
			attribute.removeModifier(type.createModifier(old.getAmplifier()).id());
		return true;
	}

	private void tickEffects() {
		for (MobEffectInstance effect : activeEffects.values().toArray(new MobEffectInstance[0]))
			if (!effect.tick())
				removeEffect(effect.getEffect());
	}

	/** Clear line from eye to eye through blocks that block motion, within 128 blocks. */
	public boolean hasLineOfSight(Entity other) {
		if (other.level() != level())
			return false;
		Vec3 from = getEyePosition();
		Vec3 to = other.getEyePosition();
		if (to.distanceTo(from) > 128.0)
			return false;
		return level().clip(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this)).getType() == HitResult.Type.MISS;
	}

	@Override
	public float getYHeadRot() {
		return yHeadRot;
	}

	@Override
	public void setYHeadRot(float yHeadRot) {
		this.yHeadRot = yHeadRot;
	}

	@Override
	public void setYBodyRot(float yBodyRot) {
		this.yBodyRot = yBodyRot;
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return handItems[hand.ordinal()];
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		handItems[hand.ordinal()] = stack;
	}

	public ItemStack getMainHandItem() {
		return getItemInHand(InteractionHand.MAIN_HAND);
	}

	public ItemStack getOffhandItem() {
		return getItemInHand(InteractionHand.OFF_HAND);
	}

	public boolean isSleeping() {
		return sleepingPos != null;
	}

	/**
	 * Only the position is set here, while the game also switches the pose to sleeping.
	 */
	public void startSleeping(BlockPos pos) {
		sleepingPos = pos;
		setPos(pos.getX() + 0.5, pos.getY() + 0.6875, pos.getZ() + 0.5);
	}

	public void stopSleeping() {
		sleepingPos = null;
	}

	@Override
	public void baseTick() {
		super.baseTick();
		yBodyRotO = yBodyRot;
		if (hurtTime > 0)
			hurtTime--;
		if (invulnerableTime > 0)
			invulnerableTime--;
		// A lowered max health takes the health down with it.
		if (health > getMaxHealth())
			health = getMaxHealth();
		// Effects count down here, before a subclass's baseTick goes on.
		tickEffects();
	}

	@Override
	public void tick() {
		super.tick();
		if (!isRemoved())
			aiStep();
	}

	protected void aiStep() {
		double x = getX();
		double z = getZ();
		moveByDeltaMovement();
		walkAnimation.update((float) Math.sqrt((getX() - x) * (getX() - x) + (getZ() - z) * (getZ() - z)));
	}
}
