CREATE TABLE IF NOT EXISTS t_sys_user_role (id bigint NOT NULL AUTO_INCREMENT,
user_id bigint NOT NULL,
role_id bigint NOT NULL,
PRIMARY KEY (id)) COMMENT='user and role';
